/*
 * Drives the shapes and checks their effect on the pixels of the one shared Canvas window, which
 * snapshot paints into an image for assertColor to sample. The window stays open across tests, so
 * each test hides what it shows, since a leftover drawing would colour pixels a later test expects
 * white. Moves and sizes are also read back through getters.
 */
package obledor;

import java.awt.Color;
import java.awt.Container;
import java.awt.Frame;
import java.awt.image.BufferedImage;
import javax.swing.JFrame;
import junit.framework.TestCase;

/**
 * Les tâches des figures, lues sur la fenêtre du vrai Canvas.
 */
public class DBShapeTest extends TestCase {

    /**
     * Peint la zone de dessin de la fenêtre du Canvas dans une image.
     */
    public static BufferedImage snapshot() {
        // Opens the window on the first call, so the frame exists before getFrames is indexed; the
        // code expects it at index 0.
        Canvas.getCanvas();
        Container vPane = ((JFrame) Frame.getFrames()[0]).getContentPane();
        BufferedImage vImage = new BufferedImage( vPane.getWidth(), vPane.getHeight(),
                                                  BufferedImage.TYPE_INT_RGB);
        // This runs paintComponent under the Canvas lock, so the drawings list can't change
        // mid-paint.
        vPane.paint( vImage.getGraphics());
        return vImage;
    }

    private static void assertColor( Color pC, int pX, int pY) {
        assertEquals( "(" + pX + "," + pY + ")", pC.getRGB(), snapshot().getRGB( pX, pY));
    }

    public void testShowAndHide() {
        DBShape[] vShapes = { new Circle( 10, 10, "red", 20), new Square( 40, 10, "blue", 20),
                              new Hexagone( 90, 20, "green", 10),
                              new Triangle( 130, 10, "black", 20, 20) };
        Color[] vColors = { Color.RED, Color.BLUE, Color.GREEN, Color.BLACK };
        // des points dedans seulement si le cercle et le carré partent de leur coin,
        // l'hexagone de son centre et le triangle de son sommet vers le bas
        int[][] vInside = { { 20, 20}, { 55, 25}, { 86, 14}, { 130, 25} };
        for ( int vI = 0; vI < vShapes.length; vI++ ) {
            assertColor( Color.WHITE, vInside[ vI][ 0], vInside[ vI][ 1]);
            vShapes[ vI].makeVisible();
            assertColor( vColors[ vI], vInside[ vI][ 0], vInside[ vI][ 1]);
            vShapes[ vI].makeInvisible();
            assertColor( Color.WHITE, vInside[ vI][ 0], vInside[ vI][ 1]);
        }
        // This square is never made visible. moveRight steps 20, so it would cover x 220 to 240
        // and y 100 to 120, yet (230,110) must stay white.
        Square vHidden = new Square( 200, 100, "red", 20);
        vHidden.moveRight();
        vHidden.changeColor( "blue");
        assertColor( Color.WHITE, 230, 110);
    }

    public void testMoves() {
        Square vS = new Square( 300, 300, "red", 10);
        vS.makeVisible();
        vS.moveRight();
        vS.moveDown();
        assertEquals( 320, vS.getX());
        assertEquals( 320, vS.getY());
        vS.moveLeft();
        vS.moveUp();
        vS.moveHorizontal( 50);
        vS.moveVertical( -30);
        // moveLeft and moveUp bring it back to (300,300), then 50 right and 30 up give (350,270);
        // the 10-pixel square covers (358,271).
        assertColor( Color.RED, 358, 271);
        vS.slowMoveHorizontal( -3);
        vS.slowMoveVertical( 2);
        // Slow moves of -3 and 2 give (347,272); the square now covers (348,281) but no longer
        // (358,271).
        assertEquals( 347, vS.getX());
        assertEquals( 272, vS.getY());
        // chaque pas remplace le dessin précédent : plus rien aux anciennes places
        assertColor( Color.WHITE, 358, 271);
        assertColor( Color.WHITE, 305, 305);
        assertColor( Color.RED, 348, 281);
        vS.makeInvisible();
    }

    public void testResizeAndRecolour() {
        Circle vC = new Circle( 400, 20, "blue", 10);
        vC.makeVisible();
        vC.changeSize( 3);
        assertColor( Color.BLUE, 415, 35);
        vC.changeSize( 0.5);
        assertEquals( 15, vC.getDiameter());
        // Diameter 30 covered (415,35); halving to 15 puts the centre near (407.5,27.5), leaving
        // (415,35) outside.
        assertColor( Color.WHITE, 415, 35);
        vC.changeColor( "yellow");
        assertColor( Color.YELLOW, 407, 27);
        vC.makeInvisible();

        Triangle vT = new Triangle( 450, 100, "red", 10, 10);
        vT.makeVisible();
        vT.setSize( 40, 20);
        // The point lies 35 below the apex on its axis, so it is inside only if the height is 40.
        assertColor( Color.RED, 450, 135);
        vT.makeInvisible();

        Hexagone vH = new Hexagone( 500, 200, "black", 10);
        vH.changeColor( "magenta");
        vH.makeVisible();
        assertColor( Color.MAGENTA, 500, 200);
        vH.changeColor( "no such colour");
        // An unknown colour name falls back to black in Canvas.draw.
        assertColor( Color.BLACK, 500, 200);
        vH.makeInvisible();
    }

    public void testMeasures() {
        // Diameter 10 gives π·5² ≈ 78.54 and π·10 ≈ 31.42. The default square and hexagon fit side
        // 35 (35², 4·35, 6·35, 3√3/2·35² ≈ 3182.6), and the triangle fits base 40 and height 20
        // (40·20/2 and 40 + 2·√800 ≈ 96.57).
        assertEquals( 78.54, new Circle( 0, 0, "red", 10).surface(), 0.01);
        assertEquals( 31.42, new Circle( 0, 0, "red", 10).perimetre(), 0.01);
        assertEquals( 1225.0, new Square().surface(), 0.0);
        assertEquals( 140.0, new Square().perimetre(), 0.0);
        assertEquals( 400.0, new Triangle().surface(), 0.0);
        assertEquals( 96.57, new Triangle().perimetre(), 0.01);
        assertEquals( 3182.6, new Hexagone().surface(), 0.1);
        assertEquals( 210.0, new Hexagone().perimetre(), 0.0);
    }

    public void testEquals() {
        Triangle vT = new Triangle( 1, 2, "red", 3, 4);
        Triangle vSame = new Triangle( 1, 2, "red", 3, 4);
        vSame.makeVisible();
        assertTrue( vT.equals( vSame));
        // Visibility does not affect equality, and the set keeps one of the two, so hashCode
        // agrees with equals.
        assertEquals( 1, new java.util.HashSet<DBShape>( java.util.List.of( vT, vSame)).size());
        vSame.makeInvisible();
        assertFalse( vT.equals( new Triangle( 1, 2, "red", 3, 5)));
        assertFalse( vT.equals( new Triangle( 1, 2, "blue", 3, 4)));
        assertFalse( vT.equals( new Triangle( 1, 3, "red", 3, 4)));
        assertFalse( new Square( 1, 2, "red", 3).equals( new Hexagone( 1, 2, "red", 3)));
        assertFalse( new Circle().equals( new Circle( 60, 60, "yellow", 36)));
        assertFalse( vT.equals( null));
    }

    public void testCount() {
        // Other tests have already built shapes, so only the increase of two is checked.
        int vBefore = DBShape.getNbShapes();
        Circle vC = new Circle();
        Hexagone vH = new Hexagone( 1, 2, "red", 3);
        assertEquals( vBefore + 2, DBShape.getNbShapes());
    }
}
