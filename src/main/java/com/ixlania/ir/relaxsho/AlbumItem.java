package com.ixlania.ir.relaxsho;

/**
 * One card of a card grid: its title, subtitle, action text, two extra texts and the drawable
 * resource shown as its image.
 */
public class AlbumItem {
    private String name;
    private String subtitle;
    private String action;
    private String imagePath;
    private String note;
    private int thumbnail;

    public AlbumItem(String name, String subtitle, String action, String imagePath, String note, int thumbnail) {
        this.name = name;
        this.subtitle = subtitle;
        this.action = action;
        this.imagePath = imagePath;
        this.note = note;
        this.thumbnail = thumbnail;
    }

    public String getName() {
        return name;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getAction() {
        return action;
    }

    public int getThumbnail() {
        return thumbnail;
    }
}
