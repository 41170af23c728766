package hashtag.helloparentnew.utils;

/**
 * One page of an image slider: the URL of its image.
 */
public class CustomImageSlider {
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
