package app.label;

public final class Caption {

    private String title;
    private String subtitle;
    private boolean enabled;

    /**
     * Returns the title if it is not empty, otherwise the subtitle if it is not empty, otherwise "".
     */
    @Override
    public String toString() {

        // A null and an empty title are treated alike, so an empty title falls through to the
        // subtitle.
        if( title != null && title.length() != 0 )
            return title;

        if( subtitle != null && subtitle.length() != 0 )
            return subtitle;

        // Never returns null, even when both fields are null.
        return "";
    }


    //region get/set

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    //endregion
}
