package obledor;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * Le Canvas : la fenêtre unique, de taille fixe et à fond blanc, sur laquelle
 * les figures se dessinent. Chaque objet y a au plus un dessin, rempli dans sa
 * couleur, et les dessins sont peints dans l'ordre de leur premier tracé.
 * Fermer la fenêtre termine le programme.
 */
public class Canvas
{
    /** Largeur de la zone de dessin */
    public static final int         WIDTH = 600;
    /** Hauteur de la zone de dessin */
    public static final int         HEIGHT = 400;

    /** Le Canvas partagé, créé au premier appel de getCanvas */
    private static Canvas           aCanvas;

    /** Un dessin : l'objet qui l'a tracé, sa couleur et sa forme */
    private record Drawing( Object aRef, Color aColor, Shape aShape) {}

    /** Les dessins, lus par le thread de Swing : tout accès se fait sous le verrou du Canvas */
    private final List<Drawing>     aDrawings = new ArrayList<>();

    /** La zone de dessin de la fenêtre */
    private final JPanel            aPanel;

    /**
     * Renvoie le Canvas partagé ; le premier appel ouvre la fenêtre.
     * @return     Canvas le Canvas unique
     */
    public static synchronized Canvas getCanvas()
    {
        if ( aCanvas == null ) {
            aCanvas = new Canvas();
        }
        return aCanvas;
    }

    /**
     * Ouvre la fenêtre, de taille fixe et à fond blanc
     */
    private Canvas()
    {
        aPanel = new JPanel() {
            @Override
            protected void paintComponent( Graphics pG) {
                super.paintComponent( pG);
                synchronized ( Canvas.this ) {
                    for ( Drawing vD : aDrawings ) {
                        pG.setColor( vD.aColor());
                        ((Graphics2D) pG).fill( vD.aShape());
                    }
                }
            }
        };
        aPanel.setBackground( Color.WHITE);
        aPanel.setPreferredSize( new Dimension( WIDTH, HEIGHT));
        JFrame vFrame = new JFrame( "Canvas");
        vFrame.setDefaultCloseOperation( JFrame.EXIT_ON_CLOSE);
        vFrame.setContentPane( aPanel);
        vFrame.setResizable( false);
        vFrame.pack();
        vFrame.setVisible( true);
    }

    /**
     * Dessine la forme de l'objet pRef dans la couleur nommée, à la place de
     * son dessin précédent s'il en a un.
     * @param       pRef l'objet qui dessine
     * @param       pColor le nom d'une constante de java.awt.Color ; un nom inconnu donne du noir
     * @param       pShape la forme à remplir
     */
    public synchronized void draw( Object pRef, String pColor, Shape pShape)
    {
        Color vColor;
        try {
            vColor = (Color) Color.class.getField( pColor).get( null);
        }
        catch ( Exception e ) {
            vColor = Color.BLACK;
        }
        Drawing vNew = new Drawing( pRef, vColor, pShape);
        int vI = 0;
        while ( vI < aDrawings.size() && aDrawings.get( vI).aRef() != pRef ) vI++;
        if ( vI < aDrawings.size() ) aDrawings.set( vI, vNew);
        else aDrawings.add( vNew);
        aPanel.repaint();
    }

    /**
     * Efface le dessin de l'objet pRef
     * @param       pRef l'objet dont le dessin disparaît
     */
    public synchronized void erase( Object pRef)
    {
        aDrawings.removeIf( vD -> vD.aRef() == pRef);
        aPanel.repaint();
    }

    /**
     * Met l'appelant en pause
     * @param       pMs la durée de la pause en millisecondes
     */
    public static void wait( int pMs)
    {
        try {
            Thread.sleep( pMs);
        }
        catch ( InterruptedException e ) {
            // la pause est écourtée, et l'interruption reste signalée
            Thread.currentThread().interrupt();
        }
    }
}
