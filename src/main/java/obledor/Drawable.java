/*
 * Show, hide and query the visibility of a shape; DBShape implements it, drawing on makeVisible
 * and erasing on makeInvisible.
 */
package obledor;

public interface Drawable
{
    boolean isVisible();
    
    void makeVisible();

    void makeInvisible();

}
