package unnamed;

import androidx.annotation.DrawableRes;

/**
 * An ad's data as the ad styles show it. T is the ad network's own ad type.
 */
public class AdData<T> {
    private final String title;
    private final String description;
    private final String buttonText;
    @DrawableRes
    private final int imageRes;

    public AdData(String title, String description, String buttonText, @DrawableRes int imageRes) {
        this.title = title;
        this.description = description;
        this.buttonText = buttonText;
        this.imageRes = imageRes;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getButtonText() {
        return buttonText;
    }

    @DrawableRes
    public int getImageRes() {
        return imageRes;
    }
}
