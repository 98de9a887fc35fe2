/*
 * Feeds the auto image slider: getCount gives the number of pages, and each page is a plain
 * ImageView built in code. The ImageView fills the slider, is centre-cropped and has that entry's
 * sliderImage loaded into it by Glide.
 */
package com.welveto.sarabets.matka.view_adapters

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.library.foysaltech.smarteist.autoimageslider.SliderViewAdapter
import com.welveto.sarabets.R
import com.welveto.sarabets.matka.molde_classes.ModelSlider

/** Home's slider pages: one image per sliderImage URL. */
class AdapterSlider(var context: Context, var sliderList: ArrayList<ModelSlider>) :
    SliderViewAdapter<AdapterSlider.SliderHolder>() {

    override fun getCount(): Int {
        return sliderList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup): SliderHolder {
        val imageView = ImageView(context)
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return SliderHolder(imageView)
    }

    override fun onBindViewHolder(holder: SliderHolder, position: Int) {
        // The logo shows while the image loads and replaces it if the load fails, so a bad URL
        // still leaves a filled page.
        Glide.with(context)
            .load(sliderList[position].sliderImage)
            .placeholder(R.drawable.logo)
            .error(R.drawable.logo)
            .into(holder.imageView)
    }

    /**
     * The holder keeps the ImageView typed, so binding needs no cast or view lookup.
     */
    class SliderHolder(val imageView: ImageView) : SliderViewAdapter.ViewHolder(imageView)
}
