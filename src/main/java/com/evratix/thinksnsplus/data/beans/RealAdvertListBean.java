package com.evratix.thinksnsplus.data.beans;

import com.google.gson.annotations.SerializedName;

/**
 * One advert; its data holds the content of its format.
 */
public class RealAdvertListBean {
    private long id;
    private String title;
    @SerializedName("data")
    private AdvertFormat advertFormat;

    public String getTitle() {
        return title;
    }

    public AdvertFormat getAdvertFormat() {
        return advertFormat;
    }

    public static class AdvertFormat {
        private ImageAdvert image;

        public ImageAdvert getImage() {
            return image;
        }
    }

    public static class ImageAdvert {
        private String image;
        private String link;
        private String base64Image;

        public String getImage() {
            return image;
        }

        public String getLink() {
            return link;
        }

        public String getBase64Image() {
            return base64Image;
        }
    }
}
