/*
 * Checks text input fields against Bean Validation pattern constraints. Each static buscar method
 * builds a validator from the default provider, copies its arguments into a fresh Validaciones,
 * validates it, and returns true when no constraint fails. On failure it writes one line per
 * violation into the shared static errorMsg and returns false. A true result leaves errorMsg as it
 * was, so callers should read it only right after a false result.
 */
package renrinia.Model;

import java.util.Set;

import javax.validation.Configuration;
import javax.validation.ConstraintViolation;
import javax.validation.Validation;
import javax.validation.Validator;
import javax.validation.ValidatorFactory;
import javax.validation.constraints.Pattern;

public class Validaciones {

    /**
     * Shared by every caller and thread, and reset only when a validation fails.
     */
    public static String errorMsg;
    @Pattern(regexp = "^[\\s0-9]{0,5}$", message = "El campo 'IdEmpleado' no es correcto")
    private String idEmpleado;
    /**
     * Allows up to 13 digits or whitespace characters, so an empty string also passes.
     */
    @Pattern(regexp = "^[\\s0-9]{0,13}$", message = "El campo 'Número de Documento' no es correcto")
    private String numDoc;
    @Pattern(regexp = "^[\\s0-9]{0,5}$", message = "El campo 'IdEmpleado' no es correcto")
    private String idAlmacen;
    @Pattern(regexp = "^[\\s0-9]{0,13}$", message = "El campo 'Número de Documento' no es correcto")
    private String capacidad;

    /**
     * @return the idAlmacen
     */
    public String getIdAlmacen() {
        return idAlmacen;
    }

    /**
     * @param idAlmacen the idAlmacen to set
     */
    public void setIdAlmacen(String idAlmacen) {
        this.idAlmacen = idAlmacen;
    }

    /**
     * @return the capacidad
     */
    public String getCapacidad() {
        return capacidad;
    }

    /**
     * @param capacidad the capacidad to set
     */
    public void setCapacidad(String capacidad) {
        this.capacidad = capacidad;
    }

    /**
     * @return the idEmpleado
     */
    public String getIdEmpleado() {
        return idEmpleado;
    }

    /**
     * @param idEmpleado the idEmpleado to set
     */
    public void setIdEmpleado(String idEmpleado) {
        this.idEmpleado = idEmpleado;
    }

    /**
     * @return the numDoc
     */
    public String getNumDoc() {
        return numDoc;
    }

    /**
     * @param numDoc the numDoc to set
     */
    public void setNumDoc(String numDoc) {
        this.numDoc = numDoc;
    }

    /**
     * Only idEmpleado and numDoc are set here; the other two fields stay null and so never fail.
     */
    public static boolean buscarEmpleado(String idEmpleado, String numDoc) {
        Validation.buildDefaultValidatorFactory();
        Configuration<?> config = Validation.byDefaultProvider().configure();
        ValidatorFactory factory = config.buildValidatorFactory();
        Validator validator = factory.getValidator();
        Validaciones empleado = new Validaciones();
        empleado.setIdEmpleado(idEmpleado);
        empleado.setNumDoc(numDoc);
        // Validates every annotated field of the object, including any left null by this method.
        Set<ConstraintViolation<Validaciones>> constraintViolations = validator.validate(empleado);
        if (constraintViolations.size() == 0) {
            return true;
        } else {
            // Starting from an empty string drops the messages of any earlier failure.
            errorMsg = new String();
            for (ConstraintViolation<Validaciones> constraintViolation : constraintViolations) {
                // Uses the message template, which here is the literal text from the annotation.
                // The set has no fixed order, so the lines may appear in any order.
                errorMsg += constraintViolation.getMessageTemplate() + "\n";
            }

            return false;
        }
    }

    /**
     * Checks idAlmacen against the five-character pattern and capacidad against the 13-character
     * one. For example, ("12", "500") returns true, while ("12", "5x") returns false with one
     * message.
     */
    public static boolean buscarAlmacen(String cadidAlmacen, String cadCapacidad) {
        Validation.buildDefaultValidatorFactory();
        Configuration<?> config = Validation.byDefaultProvider().configure();
        ValidatorFactory factory = config.buildValidatorFactory();
        Validator validator = factory.getValidator();
        Validaciones almacen = new Validaciones();
        almacen.setIdAlmacen(cadidAlmacen);
        almacen.setCapacidad(cadCapacidad);
        Set<ConstraintViolation<Validaciones>> constraintViolations = validator.validate(almacen);
        if (constraintViolations.size() == 0) {
            return true;
        } else {
            errorMsg = new String();
            for (ConstraintViolation<Validaciones> constraintViolation : constraintViolations) {
                errorMsg += constraintViolation.getMessageTemplate() + "\n";
            }

            return false;
        }
    }

    /**
     * Only numDoc is set, so "12345678" returns true and "1234-5678" returns false with a single
     * message line.
     */
    public static boolean buscarCliente(String numdocumento) {
        Validation.buildDefaultValidatorFactory();
        Configuration<?> config = Validation.byDefaultProvider().configure();
        ValidatorFactory factory = config.buildValidatorFactory();
        Validator validator = factory.getValidator();
        Validaciones cliente = new Validaciones();
        cliente.setNumDoc(numdocumento);
        Set<ConstraintViolation<Validaciones>> constraintViolations = validator.validate(cliente);
        if (constraintViolations.size() == 0) {
            return true;
        } else {


            errorMsg = new String();
            for (ConstraintViolation<Validaciones> constraintViolation : constraintViolations) {
                errorMsg += constraintViolation.getMessageTemplate() + "\n";

            }

            return false;

        }
    }

}
