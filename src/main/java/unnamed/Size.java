/*
 * Mutable width and height pair; the empty constructor leaves both at 0.
 */
package unnamed;

public class Size {

    public int width;
    public int height;

    public Size() {
    }

    public Size(int widthPx, int heightPx) {
        this.width = widthPx;
        this.height = heightPx;
    }
}
