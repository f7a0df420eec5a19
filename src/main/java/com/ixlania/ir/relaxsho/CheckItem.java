package com.ixlania.ir.relaxsho;

/**
 * One tip of an over-list: its text and whether it is ticked. isChecked/setChecked read and write
 * the same flag as isSelected/setSelected.
 */
class CheckItem {
    String name = null;
    boolean selected = false;

    public CheckItem(String name, boolean selected) {
        super();
        this.name = name;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isChecked() {
        return selected;
    }

    public void setChecked(boolean checked) {
        this.selected = checked;
    }
}
