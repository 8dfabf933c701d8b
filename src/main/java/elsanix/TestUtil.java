package elsanix;

import java.io.File;
import java.io.FileNotFoundException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Scanner;

/*
 * Définition de quelques méthodes utiles pour tester les classes.
 */

public class TestUtil {

    /**
     * This is true when the field passes isField and its value equals pV. The value is read with a
     * null receiver, so only a static field holding an Integer can match.
     */
    public static boolean isConstantInt( Field pF, String pL, String pT, String pN, int pV) {
	boolean vR;
	try {
	    // This lets private constants be read; without it, get throws IllegalAccessException for
	    // them.
	    pF.setAccessible(true);
	    vR =    TestUtil.isField( pF, pL, pT, pN)
		    && (pV == ((Integer) pF.get(null)).intValue());  
	}
	catch ( IllegalAccessException iae ) {
	    System.out.println("pb d'acces a la constante" + pN);
	    vR = false;
	}
	return vR;
    }

    /**
     * pT is compared with the simple type name and pN with the field name, and the value "any"
     * skips either check.
     */
    public static boolean isField( Field pF, String pL, String pT, String pN) {
	if ( ! TestUtil.hasModifiers( pF, pL) ) return false;
	if ( ! (pT.equals( "any")) ) {
	    if ( ! ( pF.getType().getSimpleName().equals( pT) ) ) return false;
	}
	if ( ! (pN.equals( "any")) ) {
	    if ( ! pF.getName().equals( pN) ) return false;
	}
	return true;
    }

    public static boolean isConstructor( Constructor pC, String pL, int pN) {
	boolean vR =    TestUtil.hasModifiers( pC, pL) 
		     && ( pC.getParameterTypes().length == pN);
	
	return vR;
    }
    
    /**
     * It matches on modifiers, exact name and parameter count only, and parameter types are not
     * compared.
     */
    public static boolean isMethod( Method pM, String pL, String pN, int pP) {
	boolean vR =    TestUtil.hasModifiers( pM, pL)
		     && ( pM.getName().equals(pN) )
		     && ( pM.getParameterTypes().length == pP );
	return vR;
    }

    public static boolean isMethodP( Method pM, String pL, String pR, String pN, String pP[]) {
	boolean vR = ( pM.getName().equals(pN) );
	if ( pL.contains( "r") ) pL = pL.replace( "r", "");
	vR = vR && TestUtil.hasModifiers( pM, pL);
	// pR is compared with the fully qualified name, for example java.lang.String, while parameters
	// use simple names.
	vR = vR && pM.getReturnType().getName().equals( pR);
	// La gestion des paramètres est sommaire ...
	Class vP[] = pM.getParameterTypes();
	// When the lengths differ, vR is already false, and the short-circuit && keeps pP[vI] from
	// being read out of range.
	vR = vR && ( vP.length == pP.length );
	for (int vI=0; vI<vP.length; vI++) vR = vR && ( vP[vI].getSimpleName().equals( pP[vI]) );
	return vR;
    }
    
    public static boolean hasConstantInt( Class pC, String pL, String pT, String pN, int pV) {
	// Only fields declared by pC itself are scanned, not inherited ones.
	for( Field vF : pC.getDeclaredFields() ) {
	    if ( isConstantInt( vF, pL, pT, pN, pV ) ) return true;
	}
	return false;
    }

    public static boolean hasField( Class pC, String pL, String pT, String pN) {
	for( Field vF : pC.getDeclaredFields() ) {
	    if ( isField( vF, pL, pT, pN ) ) return true;
	}
	return false;
    }

    public static boolean hasConstructor( Class pC, String pL, int pN ) {
	for( Constructor vC : pC.getDeclaredConstructors() ) {
	    if ( isConstructor( vC, pL, pN ) ) return true;
	}
	return false;
    }
    
    public static boolean hasMethod( Class pC, String pL, String pN, int pP ) {
	for( Method vM : pC.getDeclaredMethods() ) {
	    if ( isMethod( vM, pL, pN, pP )) return true;
	}
	return false;
    }
    
    public static boolean hasMethodP( Class pC, String pL, String pR, String pN, String pP[]) {
	for( Method vM : pC.getDeclaredMethods() ) {
	    if ( isMethodP( vM, pL, pR, pN, pP )) return true;
	}
	return false;
	
    }
    
    /**
     * Teste la présence des modificateurs dans la signature d'un attribut.
     * @param pF L'attribut à examiner.
     * @param pL Le libellé correspondant à la signification des modificateurs :
     *           u ( public ), o ( protected ), i ( private )
     *           s ( static ), f ( final )
     * @return true si l'attribut est conforme à ce qui est imposé dans la signature.
     */ 
    public static boolean hasModifiers( Field pF, String pL) {
	boolean vR = true;
	
	// Modificateurs de visibilité
	int vM = pF.getModifiers();
	// Letters in pL are u public, o protected, i private and a package access. With p, any
	// visibility is accepted; otherwise the actual visibility must appear in pL.
	if ( ! pL.contains("p")) {
	    if ( Modifier.isPublic( vM ) ) vR = vR && pL.contains("u");
	    if ( Modifier.isProtected( vM ) ) vR = vR && pL.contains("o");
	    if ( Modifier.isPrivate( vM ) ) vR = vR && pL.contains("i");
	    if ( (!Modifier.isPublic( vM ) ) && (!Modifier.isProtected( vM ) ) && (!Modifier.isPrivate( vM ) ) )
		vR = vR && pL.contains("a");
	}
	
	// f and s only require final or static, and leaving them out does not forbid those modifiers.
	if ( pL.contains("f") ) vR = vR && Modifier.isFinal( vM ); 
	
	if ( pL.contains("s") ) vR = vR && Modifier.isStatic( vM ); 
	
	return vR;
    }
    
    /**
     * Teste la présence des modificateurs dans la signature d'un constructeur.
     * @param pC Le constructeur à examiner.
     * @param pL Le libellé correspondant à la signification des modificateurs :
     *           u ( public ), o ( protected ), i ( private )
     * @return true si le constructeur est conforme à ce qui est imposé dans la signature.
     */
    public static boolean hasModifiers( Constructor pC, String pL) {
	boolean vR = true;
	
	// Modificateurs de visibilité
	int vM = pC.getModifiers();
	// Constructors only get the visibility test, so f and s in pL have no effect here.
	if ( ! pL.contains("p")) {
	    if ( Modifier.isPublic( vM ) ) vR = vR && pL.contains("u");
	    if ( Modifier.isProtected( vM ) ) vR = vR && pL.contains("o");
	    if ( Modifier.isPrivate( vM ) ) vR = vR && pL.contains("i");
	    if ( (!Modifier.isPublic( vM ) ) && (!Modifier.isProtected( vM ) ) && (!Modifier.isPrivate( vM ) ) )
		vR = vR && pL.contains("a");
	}
	
	return vR;
    }
    
    public static boolean hasModifiers( Method pM, String pL) {
	boolean vR = true;
	
	// Modificateurs de visibilité
	int vM = pM.getModifiers();
	if ( ! pL.contains("p")) {
	    if ( Modifier.isPublic( vM ) ) vR = vR && pL.contains("u");
	    if ( Modifier.isProtected( vM ) ) vR = vR && pL.contains("o");
	    if ( Modifier.isPrivate( vM ) ) vR = vR && pL.contains("i");
	    if ( (!Modifier.isPublic( vM ) ) && (!Modifier.isProtected( vM ) ) && (!Modifier.isPrivate( vM ) ) )
		vR = vR && pL.contains("a");
	}
	
	if ( pL.contains("f") ) vR = vR && Modifier.isFinal( vM ); 
	
	if ( pL.contains("s") ) vR = vR && Modifier.isStatic( vM ); 
	
	return vR;
    }
    
    // Pb de syntaxe casse la détection de @Override
    public static boolean hasMethodOver( Class pC, String pN, int pP) {
	// The source file is looked up by simple class name, relative to the current working
	// directory.
	String vName = pC.getSimpleName() + ".java";
	for( Method vM : pC.getDeclaredMethods() ) {
	    // On ne cherche que les méthodes conformes au profil indiqué
	    if ( TestUtil.isMethod( vM, "p", pN, pP )) {
		// The file is scanned again for each declared method that matches the name and parameter
		// count.
		boolean vR = false;
		Scanner vSc = null;
		try {
		    vSc    = new Scanner( new File( vName ) );
		    while ( vSc.hasNext() && ! vR ) {
			String vWord;
			vWord = vSc.next();
			// Exactly three tokens are expected after @Override: visibility, return type, then the
			// name joined to its parenthesis. For example, "public double surface()" yields
			// surface.
			if ( vWord.equals( "@Override" ) ) {
			    vWord = vSc.next(); // visibilité
			    vWord = vSc.next(); // type
			    vWord = vSc.next(); // nom methode(param)
			    int vI = vWord.indexOf( "(");
			    // Because of vI > 0, the whole token is kept when it has no parenthesis or starts
			    // with one.
			    if ( vI > 0 ) vWord = vWord.substring( 0, vI );
			    // Returning inside try still runs finally, so the scanner gets closed.
			    if ( vWord.equals( pN ) ) return true;
			}
		    }
		}
		catch ( FileNotFoundException fnfe ) {
		    System.err.println("hasMethodOver: " + vName + " not found !?" );
		}
		catch ( Exception e ) {
		    // This also catches the case where the file ends right after @Override, and the loop
		    // then moves on to the next declared method.
		    System.err.println("hasMethodOver: syntaxe incorrecte !" );
		}
		finally {
		    if ( vSc != null ) vSc.close();
		}
	    }
	}
	return false;	
    }
}
