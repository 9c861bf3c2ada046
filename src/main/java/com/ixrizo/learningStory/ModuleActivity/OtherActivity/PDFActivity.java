/*
 * Shows a PDF from a URL under a title. startPreview puts both into intent extras, initWidget
 * reads the title for the title bar, and post loads the URL into PdfView and sets the page-button
 * labels. onDestroy releases the view.
 */
package com.ixrizo.learningStory.ModuleActivity.OtherActivity;

import android.content.Context;
import android.content.Intent;

import com.ixrizo.SKBaseLibrary.SkResources;
import com.ixrizo.baseActivity.AppTitleActivity;
import com.ixrizo.learningStory.R;
import com.ixrizo.skpdf.PdfView;

public class PDFActivity extends AppTitleActivity {

    private PdfView pdfView;
    private static final String PDF_URL_KEY = "PDF_URL_KEY";
    private static final String PDF_URL_Title = "PDF_Title";

    /**
     * Callers should start the screen through this method, because the extras use private keys
     * that initWidget and post read back.
     */
    public static void startPreview(Context context, String url, String title) {
        Intent intent = new Intent(context, PDFActivity.class);
        intent.putExtra(PDF_URL_KEY, url);
        intent.putExtra(PDF_URL_Title, title);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        pdfView = findViewById(R.id.web_view);
    }

    @Override
    protected void initWidget() {
        String titleV = SkResources.getValue(getBundle().getString(PDF_URL_Title), com.ixrizo.SKBaseLibrary.R.string.public_dialog_wait).toString();
        setTitle(titleV);
    }

    @Override
    protected void post() {
        Intent intent = getIntent();
        String url = intent.getStringExtra(PDF_URL_KEY);
        pdfView.loadPdf(url);
        // 翻页按钮文字
        pdfView.setPreviousText(getResources().getString(com.ixrizo.SKBaseLibrary.R.string.previous_page));
        // The labels are set after loadPdf starts, using the previous_page and next_page strings.
        pdfView.setNextText(getResources().getString(com.ixrizo.SKBaseLibrary.R.string.next_page));
    }

    @Override
    protected void listener() {

    }

    @Override
    protected int getBaseLayoutResId() {
        return R.layout.activity_pdf_show;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The PdfView is released after the base onDestroy has run.
        pdfView.release();
    }
}
