/*
 * Composite key that pairs an incident number with an employee number. It equals another instance
 * of this type, or of a subclass, when both numbers match, and hashCode mixes the same two fields,
 * so equal keys always hash alike. It is Serializable and has a no-argument constructor plus
 * setters, so it can be built empty and filled in afterwards.
 */
package renrinia.Model;

import java.io.Serializable;

public class ConductorxincidenteId implements Serializable {
    
    private int idIncidente;
    private int idEmpleado;
    
    public ConductorxincidenteId() {
    }
    
    public ConductorxincidenteId(int idIncidente, int idEmpleado) {
        this.idIncidente = idIncidente;
        this.idEmpleado = idEmpleado;
    }
    
    public int getIdIncidente() {
        return this.idIncidente;
    }
    
    public void setIdIncidente(int idIncidente) {
        this.idIncidente = idIncidente;
    }
    public int getIdEmpleado() {
        return this.idEmpleado;
    }
    
    public void setIdEmpleado(int idEmpleado) {
        this.idEmpleado = idEmpleado;
    }
    
    @Override
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( (other == null ) ) return false;
        if ( !(other instanceof ConductorxincidenteId) ) return false;
        ConductorxincidenteId castOther = ( ConductorxincidenteId ) other; 
        
        return (this.getIdIncidente()==castOther.getIdIncidente())
                && (this.getIdEmpleado()==castOther.getIdEmpleado());
    }
    
    @Override
    public int hashCode() {
        int result = 17;
        
        // Example: idIncidente 2 and idEmpleado 5 give 37*17+2 = 631, then 37*631+5 = 23352; very
        // large ids simply wrap around in int arithmetic.
        result = 37 * result + this.getIdIncidente();
        result = 37 * result + this.getIdEmpleado();
        return result;
    }
    
}
