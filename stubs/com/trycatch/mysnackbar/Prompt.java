// Stands in for mysnackbar (com.trycatch.mysnackbar, not served by any registry): the kind of a top message.
package com.trycatch.mysnackbar;

public enum Prompt {
    SUCCESS(0xFF2E7D32),
    ERROR(0xFFC62828),
    WARNING(0xFFEF6C00),
    LOADING(0xFF455A64);

    private final int mBackgroundColor;

    Prompt(int backgroundColor) {
        mBackgroundColor = backgroundColor;
    }

    public int getBackgroundColor() {
        return mBackgroundColor;
    }
}
