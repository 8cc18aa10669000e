/*
 * Declares the class Algoritmo in the controller package, with no fields or methods.
 */
package renrinia.Controlador;

public class Algoritmo {

}
