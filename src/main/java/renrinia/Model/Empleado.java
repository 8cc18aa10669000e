/*
 * Holds one employee row: names, identity and licence numbers, contact data, two dates, four
 * integer figures, a Sede and four Parametro links for state, post, city and licence type. Objects
 * are built with the no-argument constructor and filled through the setters, so every field starts
 * as null. The dni and brevete properties are served by getDni/setDni and getBrevete/setBrevete
 * over the fields numeroDni and numeroBrevete.
 */
package renrinia.Model;

import java.io.Serializable;
import java.util.Date;

/**
 * Employee. Drivers are the employees whose cargo is "Conductor"; for them brevete,
 * tipo de brevete and horasManejo (the years of driving) are filled.
 */
public class Empleado implements Serializable {

    private Integer idEmpleado;
    /**
     * Four separate Parametro references, one per role named by its getter; nothing here checks
     * that the Parametro assigned fits that role.
     */
    private Parametro parametroByEstado;
    private Parametro parametroByCargo;
    private Parametro parametroByCiudad;
    private Parametro parametroByTipoBrevete;
    private Sede sede;
    private String nombre;
    private String apPaterno;
    private String apMaterno;
    // Stored in the columns dni and brevete under other names, so that HQL's "dni" and "brevete",
    // which the DAOs compare with numbers, reach SQL as those columns.
    private String numeroDni;
    private String numeroBrevete;
    private String telefono;
    private String email;
    /**
     * Both dates are mutable Date objects returned as stored, so callers share them with this
     * entity.
     */
    private Date fechaNacimiento;
    private Date fechaContratacion;
    /**
     * These Integer wrappers stay null until set; code that unboxes costo, puntaje, valor or
     * horasManejo into an int throws NullPointerException for an employee whose value was never
     * filled.
     */
    private Integer costo;
    private Integer puntaje;
    private Integer valor;
    private Integer horasManejo;
    private String estadoAsig;

    public Empleado() {
    }

    public Integer getIdEmpleado() {
        return this.idEmpleado;
    }

    public void setIdEmpleado(Integer idEmpleado) {
        this.idEmpleado = idEmpleado;
    }

    public Parametro getParametroByEstado() {
        return this.parametroByEstado;
    }

    public void setParametroByEstado(Parametro parametroByEstado) {
        this.parametroByEstado = parametroByEstado;
    }

    public Parametro getParametroByCargo() {
        return this.parametroByCargo;
    }

    public void setParametroByCargo(Parametro parametroByCargo) {
        this.parametroByCargo = parametroByCargo;
    }

    public Parametro getParametroByCiudad() {
        return this.parametroByCiudad;
    }

    public void setParametroByCiudad(Parametro parametroByCiudad) {
        this.parametroByCiudad = parametroByCiudad;
    }

    public Parametro getParametroByTipoBrevete() {
        return this.parametroByTipoBrevete;
    }

    public void setParametroByTipoBrevete(Parametro parametroByTipoBrevete) {
        this.parametroByTipoBrevete = parametroByTipoBrevete;
    }

    public Sede getSede() {
        return this.sede;
    }

    public void setSede(Sede sede) {
        this.sede = sede;
    }

    public String getNombre() {
        return this.nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getApPaterno() {
        return this.apPaterno;
    }

    public void setApPaterno(String apPaterno) {
        this.apPaterno = apPaterno;
    }

    public String getApMaterno() {
        return this.apMaterno;
    }

    public void setApMaterno(String apMaterno) {
        this.apMaterno = apMaterno;
    }

    /**
     * The property names dni and brevete come from these accessors, not from the field names;
     * renaming getDni/setDni or getBrevete/setBrevete renames the property that the DAOs' HQL
     * relies on.
     */
    public String getDni() {
        return this.numeroDni;
    }

    /**
     * Stores the text unchanged, with no check of its length or digits.
     */
    public void setDni(String dni) {
        this.numeroDni = dni;
    }

    public String getBrevete() {
        return this.numeroBrevete;
    }

    /**
     * Kept as given, with no check; any employee may carry a value here, whatever its cargo.
     */
    public void setBrevete(String brevete) {
        this.numeroBrevete = brevete;
    }

    public String getTelefono() {
        return this.telefono;
    }

    public void setTelefono(String telefono) {
        this.telefono = telefono;
    }

    public String getEmail() {
        return this.email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Date getFechaNacimiento() {
        return this.fechaNacimiento;
    }

    public void setFechaNacimiento(Date fechaNacimiento) {
        this.fechaNacimiento = fechaNacimiento;
    }

    public Date getFechaContratacion() {
        return this.fechaContratacion;
    }

    public void setFechaContratacion(Date fechaContratacion) {
        this.fechaContratacion = fechaContratacion;
    }

    public Integer getCosto() {
        return this.costo;
    }

    public void setCosto(Integer costo) {
        this.costo = costo;
    }

    public Integer getPuntaje() {
        return this.puntaje;
    }

    public void setPuntaje(Integer puntaje) {
        this.puntaje = puntaje;
    }

    public Integer getValor() {
        return this.valor;
    }

    public void setValor(Integer valor) {
        this.valor = valor;
    }

    public Integer getHorasManejo() {
        return this.horasManejo;
    }

    public void setHorasManejo(Integer horasManejo) {
        this.horasManejo = horasManejo;
    }

    public String getEstadoAsig() {
        return this.estadoAsig;
    }

    public void setEstadoAsig(String estadoAsig) {
        this.estadoAsig = estadoAsig;
    }
}
