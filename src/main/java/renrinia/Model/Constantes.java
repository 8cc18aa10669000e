/*
 * Holds named integer codes in groups: document and person types, system function codes 0 to 21,
 * planning limits, password and session parameters, screen action codes and audit log operations.
 * Codes are unique only inside a group, so the same number means different things in different
 * groups. Callers must know which group a value comes from.
 */
package renrinia.Model;

public class Constantes {
	//parametros
	public final static int TIPO_DOC_DNI = 1;
	public final static int TIPO_DOC_CE = 2;
	public final static int TIPO_DOC_PAS = 3;
	public final static int TIPO_DOC_RUC = 4;
	/**
	 * Person types reuse 1 and 2, which are also TIPO_DOC_DNI and TIPO_DOC_CE in the document-type
	 * group above.
	 */
	public final static int TIPO_PER_CLI = 1;
	public final static int TIPO_PER_EMP = 2;	
	public final static int NUM_PAISES = 241;
	/**
	 * Equals the count of the function codes that follow, ENV_PLANIFICACION 0 through
	 * REPORTE_VENTAS 21, which is 22 values. A new function code needs this raised to match.
	 */
	public final static int NUM_ACCIONES = 22;
	
	//codigos funciones del sistema
	public final static int ENV_PLANIFICACION = 0;
	public final static int ENV_BUSCAR = 1;
	public final static int ENV_RUTAS = 2;
	public final static int ENV_ITINERARIO = 3;
	public final static int ENV_VENTAS = 4;
	public final static int ALM_RECOGER = 5;
	public final static int ALM_MOVIMIENTOS = 6;
	public final static int SIM_ALMACENES = 7;
	public final static int SIM_VUELOS = 8;
	public final static int ADM_ALMACENES = 9;
	public final static int ADM_CLIENTES = 10;
	public final static int ADM_EMPLEADOS = 11;
	public final static int ADM_SERVICIOS = 12;
	public final static int ADM_VUELOS = 13;
	public final static int CONF_PARAMETROS = 14;
	public final static int CONF_SISTEMA = 15;
	public final static int SEG_USUARIOS = 16;
	public final static int SEG_PERFILES = 17;
	public final static int AUDITORIA_LOG = 18;
	public final static int REPORTE_PAQUETES_ENVIADOS = 19;
	public final static int REPORTE_EFICIENCIA_RUTA = 20;
	public final static int REPORTE_VENTAS = 21;
	
	/**
	 * The intercontinental limit is twice the continental one, 48 against 24, and TOLERANCIA has
	 * the same value as the continental limit.
	 */
	public final static int MAX_TIEMPO_INTERCONTINENTAL = 48;
	public final static int MAX_TIEMPO_CONTINENTAL = 24;
	public final static int TOLERANCIA = 24;
	
	public final static int MAX_ITERACIONES = 1000;
	public final static double ALPHA = 1.0;
	public final static int NUM_PAISES_ALG = 42;
	/**
	 * These three codes, 55 to 57, coincide with USUARIO_CONSULTAR, PERFIL_REGISTRAR and
	 * PERFIL_MODIFICAR in the action group below, so the value alone does not tell them apart.
	 */
	public final static int SIN_CONTINGENCIA = 56;
	public final static int RETRASO_NATURAL = 55;
	public final static int RETRASO_ADMIN = 57;
	public final static int RESERVA_ACTIVA = 1;
	public final static int RESERVA_INACTIVA = 2;
	
	//contr
	public final static int VIGENCIA_CONTRASENA = 1;
	/**
	 * This group runs from VIGENCIA_CONTRASENA 1 to TIEMPO_SESION 6, each number once.
	 */
	public final static int LONGITUD_CONTRASENA = 2;
	public final static int CARACTERES_ALFANUM = 3;
	public final static int CARACTERES_ESPECIALES = 4;
	public final static int CONTRASENA_HISTORICA = 5;
	public final static int TIEMPO_SESION = 6;
	
	/**
	 * Action codes start at 22, right after the last function code. They cover every number from
	 * 22 to 68 exactly once, though not in line order, so a new action needs 69 or higher to stay
	 * unique within the group.
	 */
	public final static int ALMACEN_REGISTRAR = 22;
	public final static int ALMACEN_VER = 23;
	public final static int ALMACEN_MODIFICAR = 24;
	public final static int ALMACEN_CONSULTAR = 25;
	public final static int CLIENTE_REGISTRAR = 26;
	public final static int CLIENTE_MODIFICAR = 27;
	public final static int CLIENTE_CONSULTAR = 28;
	public final static int EMPLEADO_REGISTRAR = 29;
	public final static int EMPLEADO_VER = 30;
	public final static int EMPLEADO_MODIFICAR = 31;
	public final static int EMPLEADO_CONSULTAR = 32;
	public final static int SERVICIO_REGISTRAR = 33;
	public final static int SERVICIO_MODIFICAR = 34;
	public final static int SERVICIO_CONSULTAR = 35;
	public final static int VUELO_REGISTRAR = 36;
	public final static int VUELO_VER = 37;
	public final static int VUELO_CONSULTAR = 38;
	public final static int PLANIFICACION = 39;
	public final static int RUTA_VER = 40;
	public final static int REALIZAR_PAGO = 41;
	public final static int PEDIDO_CONSULTAR = 42;
	public final static int PEDIDO_VER = 43;
	/**
	 * 63 sits between 43 and 44 here. RUTA_REGISTRAR 64, ITINERARIO_REGISTRAR 62 and
	 * CONFIGURACION_PARAMETROS 68 are also out of order.
	 */
	public final static int PEDIDO_REGISTRAR = 63;
	public final static int RUTA_CONSULTAR = 44;
	public final static int RUTA_REGISTRAR = 64;
	public final static int ITINERARIO_CONSULTAR = 45;
	public final static int ITINERARIO_REGISTRAR = 62;
	public final static int COMPROBANTE_CONSULTAR = 46;
	public final static int PEDIDO_RECOGER = 47;
	public final static int PEDIDO_NOTA_ALMACEN = 48;
	public final static int SIMULACION_FORM_ALMACENES = 49;
	public final static int SIMULACION_VER_ALMACENES = 50;
	public final static int SIMULACION_FORM_VUELOS = 51;
	public final static int SIMULACION_VER_VUELOS = 52;
	public final static int USUARIO_REGISTRAR = 53;
	public final static int USUARIO_MODIFICAR = 54;
	public final static int USUARIO_CONSULTAR = 55;
	public final static int PERFIL_REGISTRAR = 56;
	public final static int PERFIL_MODIFICAR = 57;
	public final static int PERFIL_CONSULTAR = 58;
	public final static int CONFIGURACION_PARAMETROS = 68;
	public final static int CONFIGURACION_SISTEMA = 59;
	public final static int REP_PAQ_ENVIADOS = 65;
	public final static int REP_EF_RUTAS = 66;
	public final static int REP_VENTAS = 67;
	public final static int LOGIN = 60;			
	public final static int CAMBIAR_CONTRASENA = 61;
	
	//OPERACION AUDITORIA LOG
	public final static int LOG_LOGIN = 1;
	/**
	 * Audit operations 1 to 6 share their values with the document types and with the password
	 * codes.
	 */
	public final static int LOG_INSERT = 2;
	public final static int LOG_UPDATE = 3;
	public final static int LOG_SELECT = 4;
	public final static int LOG_DELETE = 5;
	public final static int LOG_SALIR = 6;
}
