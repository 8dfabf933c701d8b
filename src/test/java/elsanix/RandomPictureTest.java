/*
 * Builds a three-shape random picture, checks the static shape count rose by exactly three, then
 * draws it and checks a snapshot holds a non-white pixel.
 */
package elsanix;

import java.awt.image.BufferedImage;
import junit.framework.TestCase;
import obledor.DBShape;
import obledor.DBShapeTest;

/**
 * The test class RandomPictureTest
 */
public class RandomPictureTest extends TestCase {

    /**
     * This runs before each test method, and nothing is prepared here.
     */
    protected void setUp() {
    }

    protected void tearDown() {
    }

    public void testDrawPicture() {
        // Counted first, since earlier tests may already have created shapes.
        int vBefore = DBShape.getNbShapes();
        RandomPicture vPicture = new RandomPicture( 3);
        assertEquals( vBefore + 3, DBShape.getNbShapes());
        vPicture.drawPicture();
        BufferedImage vImage = DBShapeTest.snapshot();
        boolean vDrawn = false;
        for ( int vX = 0; vX < vImage.getWidth(); vX++ ) {
            for ( int vY = 0; vY < vImage.getHeight(); vY++ ) {
                // getRGB returns ARGB, so 0xFFFFFFFF is opaque white; any other pixel marks the
                // picture drawn.
                vDrawn = vDrawn || vImage.getRGB( vX, vY) != 0xFFFFFFFF;
            }
        }
        assertTrue( vDrawn);
    }
}
