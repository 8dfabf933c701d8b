package obledor;

import java.awt.Polygon;

/**
 * Définition de la classe Hexagone.
 */
public class Hexagone extends DBShape  {

    /** Les variable servant à la construction */
    private int aSide;

   	 /**
   	  * Le constructeur de la classe
   	  * @param  pX         paramètre la position de l'hexagone sur l'axe des X
   	  * @param  pY         paramètre la position de l'hexagone sur l'axe des Y
   	  * @param  pC         paramètre la couleur de l'hexagone
   	  * @param  pS         paramètre la longueur de son cote
   	  */	  
	  public Hexagone( int pX, int pY, String pC, int pS) {
		  super( pX, pY, pC);
            aSide = pS;
        }
	  
	  /**
	   * Le constructeur de la classe
	   * @param  pX         paramètre la position de l'hexagone sur l'axe des X (60)
	   * @param  pY         paramètre la position de l'hexagone sur l'axe des Y (60)
	   * @param  pC         paramètre la couleur de l'hexagone (blue)
	   * @param  pS         paramètre la longueur de son cote (35)
	   */	  
        public Hexagone() {
            this( 60, 60, "blue", 35);
        }
        
        /**
         * accesseur en lecture de la variable d'instance
         * @return    la longueur du côté de l'hexagone
         */
        public int getSide(){
        	return aSide;
        }
        
    	/**
    	 * Méthode permettant de connaître la surface calculée de l'hexagone
    	 * @return    la surface de l'hexagone
    	 */
        @Override
        public double surface() 
        {
            // This is the area of a regular hexagon, 3√3/2·s², so side 35 gives about 3182.6.
            return ( aSide * aSide * Math.sqrt( 3.0) * 1.5);
        }

    	/**
    	 * Méthode permettant de connaître le perimètre calculé de l'hexagone
    	 * @return    le perimètre de l'hexagone
    	 */
        @Override
        public double perimetre() 
        {
            return ( aSide * 6);
        }
        
        /**
         * redéfinition de la méthode drawSpec pour la faire correspondre à un hexagone
         * @param    pCanv le dessin de l'hexagone sur le plan
         */
        @Override
        protected void drawSpec( Canvas pCanv)
        {
        	// Here (getX, getY) is the centre, unlike Circle and Square, where it is the top-left
        	// corner.
        	int vX = getX();
        	int vY = getY();
            // vP is half the side and vG is √3/2 of the side, both truncated, so side 35 gives vP
            // 17 and vG 30.
            int vP = aSide / 2;
            int vG = (int) (( Math.sqrt( 3.0) * aSide) / 2.0);
			// The vertices run from the bottom point (vY + aSide) up the right side, which gives a
			// vertex at the top and bottom and vertical left and right edges.
			int vTX[] =   { vX      , vX + vG, vX + vG,  vX,      vX - vG,  vX - vG};
			int vTY[] =   { vY + aSide, vY + vP, vY - vP,  vY - aSide, vY - vP, vY + vP};
        	pCanv.draw( this, getColor(), new Polygon( vTX, vTY, vTX.length));
        }
        
    	/**
    	 * redéfinition de la méthode changeSizeSpec pour  la faire correspondre à un hexagone
    	 * @param    pCoeff le coefficient servant à définir la nouvelle taille du cote de l'hexagone
    	 */        
        @Override
        protected void changeSizeSpec(double pCoeff)
        {
            // The result is truncated toward zero, so side 35 with coefficient 1.5 becomes 52.
            aSide = (int) (aSide * pCoeff);
        }
        
        /**
         * Redéfinition de la méthode equals pour les hexagones
         */
        @Override
        public boolean equals( Object pO) {
        	// super.equals checks the exact class first, so the cast to Hexagone cannot fail.
        	return super.equals( pO)
                  && aSide == ((Hexagone) pO).aSide;
        }
}
