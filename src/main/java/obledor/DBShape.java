package obledor;

/**
 * La classe basique servant à la construction des premières versions des
 * figures géométriques à dessiner. Cette classe peut être considérée
 * comme des "dessins" en filigrane sur un calque.
 * 
 * Les figures comportent leur propre définition graphique :
 * 
 * - Classe Triangle comme un triangle
 * - Classe Circle comme un cercle
 * - Classe Square comme un carré
 */
public abstract class DBShape implements Drawable, Measurable 
{
	/** Taille par defaut pour le deplacement de la figure */
	public static final int         STEP = 20;

	// a classe variable - une variable partagée par l'ensemble des
	// instances de la classe DBShape (ou une sous-classe de DBShape)
	private static int              aNbShapes = 0;
	
	/** Declaration des variables d'instance composant la figure geometrique */
	/** Position sur Axe X de départ du tracé */
	private int                     aXPosition;
	/** Position sur Axe Y de départ du tracé */
	private int                     aYPosition;
	/** Couleur de la figure géometrique */
	private String                  aColor;
	
	/** La figure géometrique est-elle visible */
	private boolean                 aVisible;	

	/**
	 * Mehode qui renvoie le nombre de formes géométriques en jeu
	 * @return     int  aNbShapes
	 */
	public static int getNbShapes() {
		// The count goes up on every constructor call and down only in finalize.
		synchronized ( DBShape.class ) { return aNbShapes; }
	}
	
	/**
	 * Constructeur de la classe à 3 arguments et une variable calculée
	 * @param       pX la position X de départ
	 * @param       pY la position Y de départ
	 * @param       pC la couleur de la figure
	 */
	public DBShape( int pX, int pY, String pC) 
	{
        // initialisation des variables d'instance
        aXPosition = pX;
        aYPosition = pY;
        aColor = pC;
        // A new shape starts hidden, and nothing is drawn until makeVisible.
        aVisible = false;
        // Every subclass constructor ends up here, including the no-argument ones through
        // this(...), so each instance is counted once.
        synchronized ( DBShape.class ) { aNbShapes ++; }
    }

	/**
	 * Constructeur de la classe à aucun argument
	 * par défaut la position est d'origine et la couleur est noire
	 */
    public DBShape() 
	{
		this( 0, 0, "black");
	}
	
	/**
	 * Redéfinir la méthode finalize pour effacer la figure du Canvas
	 */
    @Override
    public void finalize()
    {
    	// finalize runs on the garbage collector's schedule, if at all, so this count can include
    	// shapes that are no longer reachable.
    	synchronized ( DBShape.class ) { aNbShapes --; }
        this.erase();
    }
    
    /**
     * accesseur en lecture de la position d'origine sur l'axe X
     * @return    int la position sur l'axe des X
     */
    public int getX() 
    {
        return aXPosition;
    }
    
    /**
     * accesseur en lecture de la position d'origine sur l'axe Y
     * @return    int la position sur l'axe des Y
     */
    public int getY()
    {
        return aYPosition;
    }
        
    /**
     * accesseur en lecture de la variable d'instance correspondant
     * a la variable couleur.
     * @return     String la couleur de la figure
     */
    public String getColor() 
    {
        return aColor;
    }

    /** méthode abstraite non implémentée dans cette classe */
    @Override
    public abstract double perimetre();
   	
	/** méthode abstraite non implémentée dans cette classe */
	@Override
	public abstract double surface();
    
    /**
     * La figure est-elle visible
     */
    @Override
    public boolean isVisible() {
        return aVisible;
    }
    
    /**
     * Fixer la figure pour la rendre visible
     */    
    @Override
    public void makeVisible() 
    {
        // The flag must be set before draw, which does nothing while the shape is hidden.
        aVisible = true;
        this.draw();
    }

    /**
     * Fixer la figure pour la rendre invisible
     */     
    @Override
    public void makeInvisible() 
    {
    	// Erasing comes first because erase only acts while the shape is still marked visible.
    	this.erase();
        aVisible = false;
    }
    
    /**
     * Réutilisation de la méthode draw pour une figure
     */
    protected void draw() 
    {
    	if ( isVisible() ) {
    		Canvas vCanvas = Canvas.getCanvas();
    		this.drawSpec( vCanvas );
    		Canvas.wait( 100 );
    	}
    }

    /** Déclaration de la méthode drawSpec()
     *  Méthode abstraite non implémentée dans cette classe.
     *  Elle sera implémentée dans les sous-classes.
     */
	protected abstract void drawSpec( Canvas pCanv);

    /**
     * Réutilisation de la méthode erase.
     */    
    protected void erase() 
    {
    	if ( isVisible() ) {
    		Canvas vCanvas = Canvas.getCanvas();
    		vCanvas.erase( this );
    	}
        
    }    
 
    /**
     * deplacer la figure d'un taille définie par défaut vers la droite
     */
    public void moveRight() {
        moveHorizontal( STEP);
    }
 
    /**
   	 * deplacer la figure d'un taille définie par défaut vers la gauche
   	 */
    public void moveLeft() {
        moveHorizontal( -STEP);
    }
 
    /**
     * deplacer la figure d'un taille définie par défaut vers le haut
     */
    public void moveUp() {
        // Y grows downward here, so moving up is a negative step, and moveDown uses +STEP.
        moveVertical( -STEP);
    }
 
    /**
     * deplacer la figure d'un taille définie par défaut vers le bas
     */
    public void moveDown() {
        moveVertical( STEP);
    }
   
    /**
     * deplacer horizontalement la figure selon une taille définie par l'utilisateur
     * @param        pDistance la distance souhaitée pour le déplacement
     */
    public void moveHorizontal( int pDistance) {
        // The shape is erased at the old position before it changes, then drawn at the new one,
        // and both calls do nothing while it is hidden.
        erase();
        aXPosition += pDistance;
        draw();
    }
 
    /**
     * deplacer verticalement la figure selon une taille définie par l'utilisateur
	 * @param        pDistance la distance souhaitée pour le déplacement
     */
    public void moveVertical( int pDistance) {
        erase();
        aYPosition += pDistance;
        draw();
    }
    
    /**
     * deplacer lentement la figure horizontalement selon une taille définie par l'utilisateur
     * @param        pDistance la distance souhaitée pour le déplacement
     */
    public void slowMoveHorizontal( int pDistance) {
		int vDelta;        // taille des pas
		int vDist;         // valeur absolue de la distance a deplacer
      
        // The signed distance is split into a unit step and a count, so -15 gives a step of -1
        // repeated 15 times and 0 draws nothing.
        if ( pDistance < 0 ) {
            vDelta = -1;
            vDist = -pDistance;
        }
        else {
            vDelta = 1;
            vDist = pDistance;
        }
         
        // The shape is redrawn after each one-unit step, so a distance of 20 means 20 draws when
        // visible.
        for ( int vI = 0; vI < vDist; vI++) {
            aXPosition += vDelta;
            draw();
        }
    }

    /**
     * deplacer lentement la figure verticalement selon une taille définie par l'utilisateur
     * @param        pDistance la distance souhaitée pour le déplacement
     */
    public void slowMoveVertical( int pDistance) {
		int vDelta;        // taille des pas
		int vDist;         // valeur absolue de la distance a deplacer

        // This uses the same sign split as slowMoveHorizontal, so 12 gives a step of +1 repeated
        // 12 times.
        if ( pDistance < 0 ) {
            vDelta = -1;
            vDist = -pDistance;
        }
        else {
            vDelta = 1;
            vDist = pDistance;
        }
        for ( int vI = 0; vI < vDist; vI++) {
            aYPosition += vDelta;
            draw();
        }
    }
    
    /**
     * méthode qui permet de changer la taille de la figure ; la partie spécifique
     * est définie par changeSizeSpec dans chaque classe enfant
     */
    public void changeSize(double pCoeff)
    {
        // The order is the same as in the moves, so the old outline is erased at its old size
        // before the subclass rescales it.
        erase();
        changeSizeSpec( pCoeff);
        draw();
    }
    
    /** Déclaration de la méthode changeSizeSpec()
     *  Méthode abstraite non implémentée dans cette classe.
     *  Elle sera implémentée dans les sous-classes.
     */
	protected abstract void changeSizeSpec( double pCoeff);
    
    /**
     * Methode qui permet de changer la couleur de la figure
     * @param    pNewColor la couleur souhaitée
     */
    public void changeColor( String pNewColor) 
    {
        aColor = pNewColor;
        // Only a visible shape is redrawn, and a hidden one just keeps the new colour for later.
        draw();
    }
    
    /**
     * Redéfinition de la méthode générique equals
     */
    @Override
    public boolean equals( Object pO) {
    	//fast easy check for reference identity
    	if ( pO == this ) return true;
    	//if other is null return false:
    	if (pO == null) return false;
    	//a test for a different class, for instance:
    	if (pO.getClass() != getClass()) return false;
    	//this is where you cast other and compare fields:
    	DBShape vS = (DBShape) pO;
		// Position and colour are compared, and visibility is ignored. The colour of this shape
		// must be non-null, or equals throws.
		return   (getX() == vS.getX())
              && (getY() == vS.getY())
              && (getColor().equals( vS.getColor()) );
    }

    /**
     * Redéfinition de hashCode, cohérente avec equals : position et couleur
     */
    @Override
    public int hashCode() {
    	return java.util.Objects.hash( getX(), getY(), getColor());
    }
}
