/*
 * Area and perimeter queries, which each DBShape subclass computes from its own size fields.
 */
package obledor;

public interface Measurable
{
    double surface();
    
    double perimetre();
}
