/*
 * Holds one slider image's id and image string, each starting as "" so an unset getter returns an
 * empty string; the class is Serializable.
 */
package com.welveto.sarabets.matka.molde_classes;

import java.io.Serializable;

/** One slider image (api-get-slider-images "sliderdata" row). */
public class ModelSlider implements Serializable {
    private String imageId = "";
    private String sliderImage = "";

    public String getImageId() { return imageId; }
    public void setImageId(String imageId) { this.imageId = imageId; }
    public String getSliderImage() { return sliderImage; }
    public void setSliderImage(String sliderImage) { this.sliderImage = sliderImage; }
}
