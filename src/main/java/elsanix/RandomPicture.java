package elsanix;

/**
 * Every instance is built with the argument 10, and the constructor ignores it.
 */
public class RandomPicture
{
    /**
     * Constructeur d'objets de classe RandomPicture
     */
    public RandomPicture(int pNb)
    {
    }

    public static void main(String[] args)
    {
        RandomPicture vTest = new RandomPicture(10);
    }

    public void drawPicture()
    {
    }
}
