/*
 * Binds PdfFile items to rows that each show a file name, with R.string.public_pdf_file passed as
 * the fallback when the name is missing.
 */
package com.ixrizo.learningStory.ModuleActivity.Public;

import android.content.Context;

import com.ixrizo.SKBaseLibrary.R;
import com.ixrizo.SKBaseLibrary.SkResources;
import com.ixrizo.learningStory.HttpDto.Dto.Base.PdfFile;
import com.ixrizo.skrecycleview.adapter.HelperRecyclerViewAdapter;
import com.ixrizo.skrecycleview.adapter.HelperRecyclerViewHolder;

public class FileAdapter extends HelperRecyclerViewAdapter<PdfFile> {

    public FileAdapter(Context context) {
        super(context, R.layout.adapter_public_file);
    }

    @Override
    protected void HelperBindData(HelperRecyclerViewHolder holder, int position, PdfFile item) {
        // SkResources.getValue decides between the file name and the fallback, and its result is
        // turned into text with toString.
        holder.setText(R.id.pdf_name, SkResources.getValue(item.getFile_name(), R.string.public_pdf_file).toString());
    }
}
