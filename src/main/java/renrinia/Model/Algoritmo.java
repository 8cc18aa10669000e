/*
 * Holds lists of Empleado, Bus and Ruta, an Orig set and a working set, plus two lists of
 * Asignacion, and writes labelled totals to a text file. The lists are static, so every instance
 * reads and changes the same ones, while asignacion belongs to each instance.
 */
package renrinia.Model;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;

public class Algoritmo {
    
    static ArrayList<Empleado> arOrigConductores = new ArrayList<Empleado>();
    static ArrayList<Bus> arOrigBuses = new ArrayList<Bus>();
    static ArrayList<Ruta> arOrigRutas = new ArrayList<Ruta>();
    
    static ArrayList<Empleado> arConductores = new ArrayList<Empleado>();
    static ArrayList<Bus> arBuses = new ArrayList<Bus>();
    static ArrayList<Ruta> arRutas = new ArrayList<Ruta>();
    
    static ArrayList<Asignacion> arAsignaciones  = new ArrayList<Asignacion>();
    static ArrayList<Asignacion> arSolucion= new ArrayList<Asignacion>();
    
    Asignacion asignacion;

 
    /**
     * Overwrites OUTPUT/output.in relative to the working directory, and FileWriter throws
     * IOException if the OUTPUT folder is missing. Values are labelled by position, so [12.5,
     * 300.0] prints "Tiempo total = 12.5" then "Costo total = 300.0"; an empty list writes only
     * the not-found line.
     */
    public  void print(ArrayList<Double> data) throws IOException {
        FileWriter fw = new FileWriter("OUTPUT/output.in");
        PrintWriter pw = new PrintWriter(fw);
        if (data.isEmpty()) {
            pw.println("No se encontró ruta");
        }
        String t[] = new String[4];
        t[0] = "Tiempo total ";
        t[1] = "Costo total ";
        t[2] = "Distancia total ";
        for (int i = 0; i < data.size(); ++i) {
            pw.println(t[i]+"= " + data.get(i));
        }
        pw.close();
    }
    
    private ArrayList<Bus> ordenarCandidatos(ArrayList<Bus> arBuses)
    {
    	return arBuses;
    }
    
    private ArrayList<Bus> ciclobuses(ArrayList<Bus> arBuses){
    	return arBuses;
    }
    
    private ArrayList<Ruta> ordenarrutas(ArrayList<Ruta> arRutas){
        return arRutas;
    }
    private ArrayList<Bus> ordenarbuses(ArrayList<Bus> arBuses){
        return arBuses;
    }
    private ArrayList<Empleado> ordenarconductores(ArrayList<Empleado> arConductores){
        return arConductores;
    }

}
