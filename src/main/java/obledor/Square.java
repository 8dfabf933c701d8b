package obledor;

import java.awt.Rectangle;

/**
 * Définition de la classe Square.
 */
public class Square extends DBShape {
	
	/** Déclaration de la variable d'instance */
	private int aSide;
	
   	 /**
   	  * Le constructeur de la classe 
   	  * @param  pX         paramètre la position du carré sur l'axe des X
   	  * @param  pY         paramètre la position du carré sur l'axe des Y
   	  * @param  pC         paramètre la couleur du carré
   	  * @param  pS         paramètre la longueur d'un cote
   	  */	  
	  public Square( int pX, int pY, String pC, int pS) {
		  super( pX, pY, pC);
          aSide = pS;
      }
	  
      /**
       * Le constructeur de la classe 
       * @param  pX         paramètre la position du carré sur l'axe des X (60)
       * @param  pY         paramètre la position du carré sur l'axe des Y (60)
       * @param  pC         paramètre la couleur du carré (blue)
       * @param  pS         paramètre la longueur d'un cote (35)
       */
      public Square() {
          this( 60, 60, "blue", 35);
      }
      
      /**
       * accesseur en lecture de la variable d'instance
       * @return    la longueur d'un côté du carré
       */
      public int getSide(){
      	return aSide;
      }
      
      /**
       * Méthode permettant de connaître la surface calculée du carré
       * @return    la surface du carré
       */
      @Override
      public double surface() 
      {
          // The int product is widened to double, so side 35 gives 1225.0.
          return ( aSide * aSide);
      }

      /**
       * Méthode permettant de connaître le perimètre calculé du carré
       * @return    le perimètre du carré
       */
      @Override
      public double perimetre() 
      {
          return ( aSide * 4);
      }

      /**
       * redéfinition de la méthode drawSpec pour la faire correspondre à un carré
       * @param    pCanv le dessin du carré sur le plan
       */     
      @Override
      protected void drawSpec( Canvas pCanv)
      {
        // (getX, getY) is the top-left corner of the square, as for Circle's bounding box.
        pCanv.draw( this, getColor(),
                    new Rectangle( getX(), getY(), aSide, aSide));
      }
      
      /**
       * redéfinition de la méthode changeSizeSpec pour la faire correspondre à un carré
       * @param    pCoeff le coefficient servant à définir la nouvelle taille du carré
       */      
      @Override
      protected void changeSizeSpec( double pCoeff)
      {
          // The result is truncated toward zero, so side 35 times 1.5 gives 52, and any
          // coefficient below 1/35 gives side 0.
          aSide = (int) ( aSide * pCoeff );
      }
      
      /**
       * Redéfinition de la méthode equals pour les carrés
       */
      @Override
      public boolean equals( Object pO) {
    	// super.equals checks the exact class first, so the cast to Square cannot fail.
    	return super.equals( pO)
               && ( aSide == ((Square) pO).aSide );
      }
}
