package renrinia.Model;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Random;
import java.util.Scanner;

public class Utils {
    /*#####CONSTANTES#####*/

    public static int numRutas = 3;
    public static int maxBuses = 30;
    public static int maxConductores = 30;
    public static int maxTurnos = 6;
    public static int maxCapacidad = 50;
    public static int maxCosto = 10;
    public static int maxPuntaje = 100;
    public static int maxValor = 100;
    public static int maxHoras = 1000;
    /**
     * Starts at -1, so the file index numInput + 1 gives input0.in and output0.in. The generated
     * input and the written output share the same number.
     */
    public static int numInput = -1;

    /**
     * Returns 1 or 0 instead of a boolean, so the result can be added to a day count. For example,
     * 4 gives 1, 100 gives 0 and 400 gives 1.
     */
    public static int bisiesto(int anho) {
        /*si el año es divisible entre 4 es bisiesto, pero cuando es divisible 
        entre 100 no es bisiesto, a meno que sea divisible entre 400, entonces 
        sí es bisiesto*/
        boolean esBisiesto = ((anho % 4 == 0) && (anho % 100 != 0 || anho % 400 == 0));
        if (esBisiesto) {
            return 1;
        }
        return 0;
    }

    /**
     * Generar data aleatoria.
     *
     * @param data the data
     * @throws IOException Signals that an I/O exception has occurred.
     */
    public static void generarDataAleatoria(int data) throws IOException {
        // Layout is a count line followed by that many records, for routes, drivers, buses and
        // shifts in that order. readData consumes exactly these token counts, so any field change
        // must be made in both methods.
        try {
            // If INPUT does not exist, the writer fails; the catch prints the trace and throws it
            // on, so start stops before readData.
            FileWriter fw = new FileWriter("INPUT/input" + (data + 1) + ".in");
            PrintWriter pw = new PrintWriter(fw);

            //## RUTAS
            pw.println(numRutas);
            // Five tokens per route: two words and three integers. Place names use underscores
            // because Scanner splits tokens on whitespace.
            pw.println("R1 Ate-Callao 8 1000 100");
            pw.println("R2 Ate-Villa_El_Salvador 8 1000 90");
            pw.println("R3 Ate-San_Juan 8 1000 80");

            //## CONDUCTORES
            Random aleatorio = new Random();
            pw.println(maxConductores);
            for (int i = 0; i < maxConductores; i++) {
                // nextInt(bound) yields 0 to bound-1, so horas is 0 to 999 and the other values
                // are 0 to 9.
                int costo = aleatorio.nextInt(maxCosto), horas = aleatorio.nextInt(maxHoras), puntaje = aleatorio.nextInt(maxCosto), valor = aleatorio.nextInt(maxCosto);
                // Eight tokens: four words, then four integers.
                pw.println("C" + i + " " + "BRE" + i + " " + "A1" + " " + "ACTIVO" + " " + costo + " " + horas + " " + puntaje + " " + valor);
            }

            //## BUSES
            pw.println(maxBuses);
            for (int i = 0; i < maxBuses; i++) {
                int costo = aleatorio.nextInt(maxCosto), capacidad = aleatorio.nextInt(maxCapacidad), puntaje = aleatorio.nextInt(maxCosto), valor = aleatorio.nextInt(maxCosto);
                // Ten tokens: name, integer capacidad, four words, then four integers, the fixed
                // 2000 included.
                pw.println("B" + i + " " + capacidad + " " + "A1" + " " + "Modelo" + " " + "PLA" + i + " " + "ACTIVO" + " " + 2000 + " " + costo + " " + puntaje + " " + valor);
            }

            //## TURNOS
            pw.println(maxTurnos);
            // Seven tokens: five words, one integer, one word. Times such as 06.00 are read back
            // with next() as text, not as numbers.
            pw.println("T1 06.00 10.00 12.00 16.00 4 Activo");
            pw.println("T2 06.30 10.30 12.30 16.30 4 Activo");
            pw.println("T3 07.00 11.00 13.00 17.00 4 Activo");
            pw.println("T4 07.30 11.30 13.30 17.30 4 Activo");
            pw.println("T5 08.00 12.00 14.00 18.00 4 Activo");
            pw.println("T6 08.30 12.30 14.30 18.30 4 Activo");

            pw.close();
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Read data.
     *
     * @param data the data
     * @throws FileNotFoundException the file not found exception
     * @throws IOException Signals that an I/O exception has occurred.
     */
    public static void readData(int data) throws FileNotFoundException, IOException {

        // Sections are read in the order generarDataAleatoria writes them. A non-integer where
        // nextInt expects one throws InputMismatchException, and a short file throws
        // NoSuchElementException.
        Scanner sc = new Scanner(new File("INPUT/input" + (data + 1) + ".in"));

        // Los valores leidos se descartan; solo se recorre el archivo
        int n = sc.nextInt();
        for (int i = 0; i < n; i++) {
            sc.next();
            sc.next();
            sc.nextInt();
            sc.nextInt();
            sc.nextInt();
        }

        n = sc.nextInt();
        for (int i = 0; i < n; i++) {
            sc.next();
            sc.next();
            sc.next();
            sc.next();
            sc.nextInt();
            sc.nextInt();
            sc.nextInt();
            sc.nextInt();
        }

        n = sc.nextInt();
        for (int i = 0; i < n; i++) {
            sc.next();
            sc.nextInt();
            sc.next();
            sc.next();
            sc.next();
            sc.next();
            sc.nextInt();
            sc.nextInt();
            sc.nextInt();
            sc.nextInt();
        }

        n = sc.nextInt();
        for (int i = 0; i < n; i++) {
            sc.next();
            sc.next();
            sc.next();
            sc.next();
            sc.next();
            sc.nextInt();
            sc.next();
        }
        sc.close();
    }

    /**
     * Imprimir Tiempo, Costo y Distancia total.
     *
     * @param ruta the ruta
     * @throws IOException Signals that an I/O exception has occurred.
     */
    public static void imprimirResultado(Ruta ruta) throws IOException {
        toOutput(ruta);
    }

    /**
     * Escribe los totales de costo, distancia y tiempo en el archivo de salida.
     *
     * @param ruta the ruta
     * @throws IOException Signals that an I/O exception has occurred.
     */
    public static void toOutput(Ruta ruta) throws IOException {
        // The OUTPUT directory must already exist, or FileWriter throws. The file number follows
        // numInput, as the input file's does.
        FileWriter fw = new FileWriter("OUTPUT/output" + (numInput + 1) + ".in");
        PrintWriter pw = new PrintWriter(fw);
        int costTotal = 0;
        int distTotal = 0;
        int tiempoTotal = 0;
        pw.println("Costo = " + costTotal);
        pw.println("Distancia = " + distTotal);
        pw.println("Tiempo = " + tiempoTotal);
        pw.close();
    }

    /**
     * Genera un número random menor que maximo, pero que sea distinto al numero "val" que recibió de parametro
     * @param maximo: numero máximo para generar el numero random
     * @param val: numero que no queremos que sea random
     * @return: el numero random generado pero distinto a "val"
     */
    public static int generarRand(int maximo, int val) {
        // Redraws until the result differs from val. maximo must be positive, or nextInt throws
        // IllegalArgumentException. With maximo 1 and val 0 the loop never ends.
        Random generador = new Random();
        int resp = val;
        while ((resp = generador.nextInt(maximo)) == val) {
        }
        return resp;
    }

    /**
     * Start.
     *
     * @throws IOException Signals that an I/O exception has occurred.
     */
    public static void start() throws IOException {
        // Generate first, because readData opens the file that was just written.
        generarDataAleatoria(numInput);
        readData(numInput);
    }
}
