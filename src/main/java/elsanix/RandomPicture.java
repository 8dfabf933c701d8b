package elsanix;

import java.util.Random;
import obledor.Canvas;
import obledor.Circle;
import obledor.DBShape;
import obledor.Hexagone;
import obledor.Square;
import obledor.Triangle;

/**
 * Une image de pNb figures tirées au hasard : genre, position, couleur et taille.
 */
public class RandomPicture
{
    /** Les couleurs que le Canvas connaît, sauf le blanc du fond */
    private static final String[]   COLORS = { "black", "blue", "red", "yellow", "green",
                                                "magenta", "cyan", "orange", "pink", "gray" };

    /** Les figures de l'image */
    private DBShape[]               aShapes;

    /**
     * Constructeur d'objets de classe RandomPicture
     * @param       pNb le nombre de figures de l'image
     */
    public RandomPicture(int pNb)
    {
        Random vRandom = new Random();
        aShapes = new DBShape[ pNb];
        for ( int vI = 0; vI < pNb; vI++ ) {
            // la figure tient dans un carré de côté 2 * vS, placé dans la fenêtre en (vX, vY)
            int vS = 10 + vRandom.nextInt( 41);
            int vX = vRandom.nextInt( Canvas.WIDTH - 2 * vS + 1);
            int vY = vRandom.nextInt( Canvas.HEIGHT - 2 * vS + 1);
            String vC = COLORS[ vRandom.nextInt( COLORS.length)];
            switch ( vRandom.nextInt( 4) ) {
                case 0:  aShapes[ vI] = new Circle( vX, vY, vC, 2 * vS); break;
                case 1:  aShapes[ vI] = new Square( vX, vY, vC, 2 * vS); break;
                // le triangle part de son sommet, l'hexagone de son centre
                case 2:  aShapes[ vI] = new Triangle( vX + vS, vY, vC, 2 * vS, 2 * vS); break;
                default: aShapes[ vI] = new Hexagone( vX + vS, vY + vS, vC, vS);
            }
        }
    }

    public static void main(String[] args)
    {
        RandomPicture vTest = new RandomPicture(10);
        vTest.drawPicture();
    }

    /**
     * Rend visibles les figures de l'image
     */
    public void drawPicture()
    {
        for ( DBShape vShape : aShapes ) {
            vShape.makeVisible();
        }
    }
}
