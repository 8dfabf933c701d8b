package elsanix;

import junit.framework.TestCase;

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
}
