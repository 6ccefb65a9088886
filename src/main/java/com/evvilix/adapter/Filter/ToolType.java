/*
 * Enumerates the six kinds of editing tool, one constant each.
 */
package com.evvilix.adapter.Filter;

public enum ToolType {
    BRUSH,
    TEXT,
    ERASER,
    FILTER,
    EMOJI,
    STICKER
}
