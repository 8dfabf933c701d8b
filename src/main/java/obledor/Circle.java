package obledor;

import java.awt.geom.Ellipse2D;

/**
 * Définition de la classe circle.
 */
public class Circle extends DBShape {
	
	/** Déclaration de la variable d'instance */
	private int aDiameter;
	
	/**
	 * Le constructeur de la classe
	 * @param  pX         paramètre la position du cercle sur l'axe des X
	 * @param  pY           paramètre la position du cercle sur l'axe des Y
	 * @param  pC         paramètre la couleur du cercle
	 * @param  pD         paramètre le diamètre du cercle
	 */	
	public Circle(int pX, int pY, String pC, int pD) {
		 super(pX,pY,pC);
		 aDiameter =  pD;
	}
	
	/**
	 * Le constructeur de la classe
	 * @param  pX         paramètre la position du cercle sur l'axe des X (60)
	 * @param  pY           paramètre la position du cercle sur l'axe des Y (60)
	 * @param  pC         paramètre la couleur du cercle (jaune)
	 * @param  pD         paramètre le diamètre du cercle (35)
	 */	
	public Circle() {
		this(60, 60, "yellow", 35);
	}
	
	/**
	 * accesseur en lecture de la variable d'instance
	 * @return    le diamètre du cercle
	 */
	public int getDiameter(){
		return aDiameter;
	}
	
	/**
	 * Méthode permettant de connaître la surface calculée du cercle
	 * @return    la surface du cercle
	 */
	@Override
	public double surface() {
		// This is the area from the diameter, pi·d²/4, so a diameter of 10 gives about 78.54. The
		// double constant comes first, so the products are computed in double.
		return Math.PI *  aDiameter * aDiameter / 4;
    }
	
	/**
	 * Méthode permettant de connaître le perimètre calculé du cercle
	 * @return    le perimètre du cercle
	 */
    @Override
    public double perimetre() {
		return Math.PI * aDiameter ;
	}
	
    /**
     * Définition de la méthode draw spécifique à la classe Circle pour dessiner le cercle au bon endroit
     * @param        pCanv le dessin du cercle sur le plan
     */
	@Override
	protected void drawSpec( Canvas pCanv) {
		// The ellipse's bounding box starts at (getX, getY), so the position is the top-left
		// corner, not the centre.
		pCanv.draw( this, getColor(),
                    new Ellipse2D.Double( getX(), getY(), aDiameter, aDiameter));
	}	

	/**
	 * redéfinition de la méthode changeSizeSpec pour l'adapter à la classe Circle
	 * @param        pCoeff le coefficient servant à définir la nouvelle taille du cercle
	 */	
    @Override
    protected void changeSizeSpec( double pCoeff) {
        // The result is truncated toward zero, so diameter 35 with coefficient 0.5 becomes 17.
        aDiameter = (int) ( aDiameter * pCoeff);
    }
    
    /**
     * Redéfinition de la méthode equals pour les cercles
     */
    @Override
    public boolean equals( Object pO) {
    	// super.equals checks the exact class first, so the cast cannot fail.
    	return super.equals( pO) &&
               aDiameter == ((Circle) pO).aDiameter;
    }
}
