package ja.burhanrashid52.photoeditor;

/**
 * Stand-in for PhotoEditor's PhotoFilter (ja.burhanrashid52.photoeditor). The code only names the
 * type (FilterListener.onFilterSelected), so it holds only the no-filter value.
 */
public enum PhotoFilter {
    NONE
}
