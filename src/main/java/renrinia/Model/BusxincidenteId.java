/*
 * Composite key pairing an incident id with a bus id, with equals and hashCode over both ints, so
 * equal pairs hash alike.
 */
package renrinia.Model;

import java.io.Serializable;

public class BusxincidenteId  implements Serializable {


     private int idIncidente;
     private int idBus;

    public BusxincidenteId() {
    }

    public BusxincidenteId(int idIncidente, int idBus) {
       this.idIncidente = idIncidente;
       this.idBus = idBus;
    }
   
    public int getIdIncidente() {
        return this.idIncidente;
    }
    
    public void setIdIncidente(int idIncidente) {
        this.idIncidente = idIncidente;
    }
    public int getIdBus() {
        return this.idBus;
    }
    
    public void setIdBus(int idBus) {
        this.idBus = idBus;
    }

   /**
    * Equality needs both ids to match; null or an argument that is not a BusxincidenteId gives
    * false.
    */
   public boolean equals(Object other) {
         if ( (this == other ) ) return true;
		 if ( (other == null ) ) return false;
		 if ( !(other instanceof BusxincidenteId) ) return false;
		 BusxincidenteId castOther = ( BusxincidenteId ) other; 
         
		 return (this.getIdIncidente()==castOther.getIdIncidente())
 && (this.getIdBus()==castOther.getIdBus());
   }
   
   /**
    * Order matters: idIncidente 2 with idBus 3 hashes to 23350, while 3 with 2 hashes to 23386.
    */
   public int hashCode() {
         int result = 17;
         
         result = 37 * result + this.getIdIncidente();
         result = 37 * result + this.getIdBus();
         return result;
   }   


}
