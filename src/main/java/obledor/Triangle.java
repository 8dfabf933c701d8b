package obledor;

import java.awt.Polygon;

/**
 * Définition de la classe Triangle.
 */
public class Triangle extends DBShape  {

	/** Déclaration des variables d'instance */    
	private int aHeight;
	private int aWidth;

	 /**
	  * Le constructeur de la classe
	  * @param  pX         paramètre la position du triangle sur l'axe des X
	  * @param  pY         paramètre la position du triangle sur l'axe des Y
	  * @param  pC         paramètre la couleur du triangle
	  * @param  pH         paramètre la hauteur du triangle
	  * @param  pW         paramètre la largeur du triangle
	  */	  
  public Triangle(int pX, int pY, String pC, int pH, int pW) {
	  super( pX, pY, pC);
          aHeight = pH;
          aWidth = pW;
      }
  
  /**
   * Le constructeur de la classe
   * @param  pX         paramètre la position du triangle sur l'axe des X (50)
   * @param  pY         paramètre la position du triangle sur l'axe des Y (50)
   * @param  pC         paramètre la couleur du triangle (red)
   * @param  pH         paramètre la hauteur du triangle (20)
   * @param  pW         paramètre la largeur du triangle (40)
   */	  
  public Triangle() {
      this( 50, 50, "red", 20, 40);
  }
  
  /**
   * accesseur en lecture de la variable d'instance
   * @return    la hauteur du triangle
   */
  public int getHeight(){
  	return aHeight;
  }
  
	/**
	 * accesseur en lecture de la variable d'instance
	 * @return    la largeur du triangle
	 */
  public int getWidth(){
	return aWidth;
  }
  
  /**
   * Méthode permettant de connaître la surface calculée du triangle
   * @return    la surface du triangle
   */
  @Override
  public double surface() 
  {
      // Dividing by 2.0 keeps the half, so width 40 and height 20 give 400.0.
      return ( aWidth * aHeight / 2.0);
  }

  /**
   * Méthode permettant de connaître le perimètre calculé du triangle
   * @return    le perimètre du triangle
   */
  @Override
  public double perimetre() 
  {
      // The triangle is isosceles: the base plus two equal sides, each the hypotenuse of the
      // height and half the base. Width 40 and height 20 give 40 + 2·√800, about 96.57.
      return( aWidth + 2.0 * Math.hypot( aHeight, aWidth / 2.0));
  }
  

  /**
   * redéfinition de la méthode drawSpec pour la faire correspondre à un triangle
   * @param    pCanv le dessin du triangle sur le plan
   */
  @Override
  protected void drawSpec(Canvas pCanv)
  {
    // (getX, getY) is the apex, and the base lies aHeight below it from x - aWidth/2 to x +
    // aWidth/2. Halving is integer, so width 41 still spans only 40.
    int[] vXPoints = { getX(), getX() + aWidth/2, getX()- aWidth/2 };
    int[] vYPoints = { getY(), getY() + aHeight, getY() + aHeight };
    pCanv.draw(this, getColor(),
               new Polygon( vXPoints, vYPoints, vXPoints.length));
  }
  
	/**
	 * redéfinition de la méthode changeSizeSpec pour  la faire correspondre à un triangle
	 * @param    pCoeff le coefficient servant à définir la nouvelle taille du triangle
	 */  
  @Override
  protected void changeSizeSpec( double pCoeff)
  {
      // Each dimension is truncated on its own, so height 21 and width 40 times 0.5 give 10 and
      // 20.
      aHeight = (int) ( aHeight * pCoeff );
      aWidth  = (int) ( aWidth * pCoeff );
  }
  
  /**
   * méthode setSize pour fixer la nouvelle taille du triangle
   * @param    pNewHeight la nouvelle hauteur du triangle
   * @param    pNewWidth  la nouvelle largeur du triangle
   */
  public void setSize(int pNewHeight, int pNewWidth)
  {
      // The shape is erased at the old size before the new values are stored, in the same order as
      // changeSize.
      erase();
      aHeight = pNewHeight;
      aWidth  = pNewWidth;
      draw();
  }
  
  /**
   * Redéfinition de la méthode equals pour les triangles
   */
  @Override
  public boolean equals( Object pO) {
  	// super.equals checks the exact class first, so both casts to Triangle cannot fail.
  	return super.equals( pO)
             && aHeight == ((Triangle) pO).aHeight
             && aWidth  == ((Triangle) pO).aWidth;
  }
}
