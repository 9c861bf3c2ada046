/*
 * Binds each GardenInformationM row by rendering its introduction as HTML in a WebView inside the
 * row. The text goes through the same conversion as GardenInformation.setData, but each row holds
 * one entry and no line breaks are added.
 */
package com.ixrizo.learningStory.ModuleActivity.MineActivity.GardenInformation;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.ixrizo.SKBaseLibrary.SkResources;
import com.ixrizo.learningStory.HttpDto.Dto.GardenInformation.GardenInformationM;
import com.ixrizo.learningStory.R;
import com.ixrizo.skrecycleview.adapter.HelperRecyclerViewAdapter;
import com.ixrizo.skrecycleview.adapter.HelperRecyclerViewHolder;

public class GardenInformationAdapter extends HelperRecyclerViewAdapter<GardenInformationM> {
  private  Context context;
    public GardenInformationAdapter(Context context) {
        super(context, R.layout.adapter_my_gardeninformation);
        this.context=context;
    }

    @Override
    protected void HelperBindData(HelperRecyclerViewHolder viewHolder, int position, GardenInformationM gardenInformationM) {
       WebView tv_cook_content= viewHolder.itemView.findViewById(R.id.tv_cook_content);
        // The settings are applied on every bind, so a recycled row always gets the same
        // configuration before new content loads.
        tv_cook_content.getSettings().setDefaultTextEncodingName("UTF-8");
        tv_cook_content.getSettings().setDomStorageEnabled(true);
        tv_cook_content.getSettings().setJavaScriptEnabled(true);
        tv_cook_content.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // A null introduction renders as empty; loading replaces whatever a recycled row showed
        // before.
        tv_cook_content.loadDataWithBaseURL("about:blank", SkResources.getHtmlValue2(SkResources.translation(SkResources.getValue(gardenInformationM.getIntroduce(),"").toString())), "text/html", "utf-8", null);

    }
}
