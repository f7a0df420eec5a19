/*
 * Plain mutable holder for one note's title and message and two integers, count and position. Each
 * field has a getter and a setter with no checks, so the ints read 0 and the strings null until
 * set.
 */
package com.ixlania.ir.relaxsho;

public class NoteEntry {
    private int count;
    private String message;
    private int position;
    private String title;

    public int getCount() {
        return count;
    }

    public String getMessage() {
        return message;
    }

    public int getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
