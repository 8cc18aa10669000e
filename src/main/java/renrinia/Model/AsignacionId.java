/*
 * Composite key for Asignacion made of five int ids: bus, ruta, semana, turno and empleado. equals
 * and hashCode both read all five fields, so two keys with the same ids are equal and hash alike,
 * which lets them serve as set or map keys and as an identifier.
 */
package renrinia.Model;

import java.io.Serializable;

public class AsignacionId  implements Serializable {


     /**
      * Primitive ints, so an unset id reads 0, never null.
      */
     private int idBus;
     private int idRuta;
     private int idSemana;
     private int idTurno;
     private int empleadoIdEmpleado;

    public AsignacionId() {
    }

    public AsignacionId(int idBus, int idRuta, int idSemana, int idTurno, int empleadoIdEmpleado) {
       this.idBus = idBus;
       this.idRuta = idRuta;
       this.idSemana = idSemana;
       this.idTurno = idTurno;
       this.empleadoIdEmpleado = empleadoIdEmpleado;
    }
   
    public int getIdBus() {
        return this.idBus;
    }
    
    public void setIdBus(int idBus) {
        this.idBus = idBus;
    }
    public int getIdRuta() {
        return this.idRuta;
    }
    
    public void setIdRuta(int idRuta) {
        this.idRuta = idRuta;
    }
    public int getIdSemana() {
        return this.idSemana;
    }
    
    public void setIdSemana(int idSemana) {
        this.idSemana = idSemana;
    }
    public int getIdTurno() {
        return this.idTurno;
    }
    
    public void setIdTurno(int idTurno) {
        this.idTurno = idTurno;
    }
    public int getEmpleadoIdEmpleado() {
        return this.empleadoIdEmpleado;
    }
    
    public void setEmpleadoIdEmpleado(int empleadoIdEmpleado) {
        this.empleadoIdEmpleado = empleadoIdEmpleado;
    }

   /**
    * Compares field by field; instanceof accepts subclasses, and null or any other type gives
    * false.
    */
   public boolean equals(Object other) {
         if ( (this == other ) ) return true;
		 if ( (other == null ) ) return false;
		 if ( !(other instanceof AsignacionId) ) return false;
		 AsignacionId castOther = ( AsignacionId ) other; 
         
		 return (this.getIdBus()==castOther.getIdBus())
 && (this.getIdRuta()==castOther.getIdRuta())
 && (this.getIdSemana()==castOther.getIdSemana())
 && (this.getIdTurno()==castOther.getIdTurno())
 && (this.getEmpleadoIdEmpleado()==castOther.getEmpleadoIdEmpleado());
   }
   
   /**
    * Folds the fields in a fixed order with 17 and 37; all five set to 1 give 1180773490, and
    * larger ids wrap around on int overflow, which still yields a consistent hash.
    */
   public int hashCode() {
         int result = 17;
         
         result = 37 * result + this.getIdBus();
         result = 37 * result + this.getIdRuta();
         result = 37 * result + this.getIdSemana();
         result = 37 * result + this.getIdTurno();
         result = 37 * result + this.getEmpleadoIdEmpleado();
         return result;
   }   


}
