package unnamed;

import com.ixdevex.uplive.webview.WebViewModel;

/**
 * How a web page opens as a dialog inside a live room: the page (its model), the size (full
 * height, a height ratio of the screen, or a width to height aspect ratio, and a width scale),
 * the look (floating, transparent, dim amount) and whether a tap outside closes it. forceShow opens
 * the page as a dialog even without size hints. The resolved URL is the page URL after the game
 * parameters have been filled in.
 */
public class WebDialogConfig {
    private final WebViewModel model;
    private String resolvedUrl;
    private boolean floating;
    private boolean transparent;
    private boolean cancelable;
    private boolean fullHeight;
    private boolean forceShow;
    private double heightRatio;
    private float aspectRatio;
    private float widthScale;
    private double dimAmount;

    public WebDialogConfig(WebViewModel model) {
        this.model = model;
    }

    public WebViewModel getModel() {
        return model;
    }

    /**
     * Sets the page URL on the model.
     */
    public void setUrl(String url) {
        model.setUrl(url);
    }

    public String getResolvedUrl() {
        return resolvedUrl;
    }

    public void setResolvedUrl(String resolvedUrl) {
        this.resolvedUrl = resolvedUrl;
    }

    public boolean isFloating() {
        return floating;
    }

    public void setFloating(boolean floating) {
        this.floating = floating;
    }

    public boolean isTransparent() {
        return transparent;
    }

    public void setTransparent(boolean transparent) {
        this.transparent = transparent;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public boolean isFullHeight() {
        return fullHeight;
    }

    public void setFullHeight(boolean fullHeight) {
        this.fullHeight = fullHeight;
    }

    public boolean isForceShow() {
        return forceShow;
    }

    public void setForceShow(boolean forceShow) {
        this.forceShow = forceShow;
    }

    public double getHeightRatio() {
        return heightRatio;
    }

    public void setHeightRatio(double heightRatio) {
        this.heightRatio = heightRatio;
    }

    public float getAspectRatio() {
        return aspectRatio;
    }

    public void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public float getWidthScale() {
        return widthScale;
    }

    public void setWidthScale(float widthScale) {
        this.widthScale = widthScale;
    }

    public double getDimAmount() {
        return dimAmount;
    }

    public void setDimAmount(double dimAmount) {
        this.dimAmount = dimAmount;
    }
}
