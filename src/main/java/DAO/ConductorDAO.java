package DAO;

import java.util.Set;

import javax.validation.Configuration;
import javax.validation.ConstraintViolation;
import javax.validation.Validation;
import javax.validation.Validator;
import javax.validation.ValidatorFactory;

import renrinia.Model.Empleado;
import renrinia.Model.Parametro;
import renrinia.V_Inicio_Sesion;

/**
 * Turns an existing employee into a driver. Messages from the last failed validation are left in
 * errorMsg.
 */
public class ConductorDAO {

    //Mensajes de error de validacion
    public static String errorMsg;

    /**
     * Updates the given employee rather than inserting one, so the employee must already be
     * stored. The cargo is set to "Conductor".
     */
    public static boolean registrarConductor(Empleado empleado, String brevete, int anios, String tipoBrevete, int costo){

        //Bean Validator
        Validation.buildDefaultValidatorFactory();
        Configuration<?> config = Validation.byDefaultProvider().configure();
        ValidatorFactory factory = config.buildValidatorFactory();
        Validator validator = factory.getValidator();

        //Buscando datos
        Parametro cargo=ParametroDAO.getCargo("Conductor");

        //Creo un objeto
        // conductor is the caller's object, so the caller sees these changes even when validation
        // fails.
        Empleado conductor=empleado;
        conductor.setBrevete(brevete);
        conductor.setCosto(costo);
        // The value of anios is stored through setHorasManejo.
        conductor.setHorasManejo(anios);
        conductor.setParametroByTipoBrevete(ParametroDAO.getTipoBrevete(tipoBrevete));
        conductor.setParametroByCargo(cargo);

        //Preparamos el assert
        Set<ConstraintViolation<Empleado>> constraintViolations=validator.validate(conductor);

        //Si supero el assert, actualiza
        if(constraintViolations.size()==0){

            //Actualizo
            V_Inicio_Sesion.usrSesion.session.beginTransaction();
            V_Inicio_Sesion.usrSesion.session.update(conductor);
            V_Inicio_Sesion.usrSesion.session.getTransaction().commit();
            return true;
        }

        //Cuando falla un Assert
        errorMsg=new String();
        // One message template per line.
        for(ConstraintViolation<Empleado> constraintViolation: constraintViolations){
            errorMsg = errorMsg + constraintViolation.getMessageTemplate()+"\n";
        }
        return false;
    }

}
