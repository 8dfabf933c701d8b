/*
 * Checks TestUtil's queries against the real shape classes. Each passing assertion is paired with
 * failing ones that change a single argument, so a query that answered the same way every time
 * would fail. The classes are only inspected, never drawn, and hasMethodOver also depends on the
 * working directory.
 */
package elsanix;

import junit.framework.TestCase;
import obledor.Circle;
import obledor.DBShape;
import obledor.Triangle;

/**
 * Les vérifications de TestUtil sur les classes de figures, comme le test d'un enseignant.
 * hasMethodOver lit Circle.java : le dossier courant est celui des sources de obledor.
 */
public class TestUtilTest extends TestCase {

    public void testFieldsAndConstants() {
        assertTrue( TestUtil.hasField( Circle.class, "i", "int", "aDiameter"));
        assertTrue( TestUtil.hasField( Triangle.class, "i", "any", "aWidth"));
        // Same field and type as the first check, with only the leading code changed, so the code
        // must take part in the match.
        assertFalse( TestUtil.hasField( Circle.class, "u", "int", "aDiameter"));
        assertFalse( TestUtil.hasField( Circle.class, "i", "double", "any"));
        assertTrue( TestUtil.hasConstantInt( DBShape.class, "usf", "int", "STEP", 20));
        // Value 21 and code isf each change one part of the passing STEP query, so both the value
        // and the code are checked.
        assertFalse( TestUtil.hasConstantInt( DBShape.class, "usf", "int", "STEP", 21));
        assertFalse( TestUtil.hasConstantInt( DBShape.class, "isf", "int", "STEP", 20));
    }

    public void testConstructors() {
        // DBShapeTest builds Triangle with five arguments, so five passes while four must find
        // nothing.
        assertTrue( TestUtil.hasConstructor( Triangle.class, "u", 5));
        assertFalse( TestUtil.hasConstructor( Triangle.class, "u", 4));
        assertFalse( TestUtil.hasConstructor( Triangle.class, "i", 0));
    }

    public void testMethods() {
        assertTrue( TestUtil.hasMethod( Triangle.class, "u", "setSize", 2));
        assertFalse( TestUtil.hasMethod( Triangle.class, "u", "setSize", 1));
        assertTrue( TestUtil.hasMethodP( Triangle.class, "u", "void", "setSize",
                                         new String[] { "int", "int"}));
        assertFalse( TestUtil.hasMethodP( Triangle.class, "u", "int", "setSize",
                                          new String[] { "int", "int"}));
        // These three change the return type, one parameter type and the parameter count in turn,
        // and each must fail.
        assertFalse( TestUtil.hasMethodP( Triangle.class, "u", "void", "setSize",
                                          new String[] { "int", "double"}));
        assertFalse( TestUtil.hasMethodP( Triangle.class, "u", "void", "setSize",
                                          new String[] { "int"}));
        // The same drawSpec query passes with two codes and fails with a third.
        assertTrue( TestUtil.hasMethod( Circle.class, "p", "drawSpec", 1));
        assertTrue( TestUtil.hasMethod( Circle.class, "o", "drawSpec", 1));
        assertFalse( TestUtil.hasMethod( Circle.class, "u", "drawSpec", 1));
        assertTrue( TestUtil.hasMethod( DBShape.class, "us", "getNbShapes", 0));
        assertFalse( TestUtil.hasMethod( DBShape.class, "us", "getX", 0));
    }

    public void testOverride() {
        assertTrue( TestUtil.hasMethodOver( Circle.class, "surface", 0));
        assertFalse( TestUtil.hasMethodOver( Circle.class, "getDiameter", 0));
    }
}
