/*
 * Holds one definition record as four nullable fields: a definition id, a category id, a name and
 * a change date, each with a plain getter and setter. WQDefInfoCodec builds it with the empty
 * constructor and fills it through the setters, and the port stub returns it from getWQDef.
 */
package ejb;

public class WQDefInfo {

     private Integer defId;
     private Integer catId;
     private String defName;
     /**
      * Kept as an unparsed string, so no date format is checked here.
      */
     private String changeDate;    
     
    /**
     * Leaves every field null until a setter runs.
     */
    public WQDefInfo(){
    }
    
    public WQDefInfo(Integer dId, Integer cId, String dName, String cDate){
       this.defId = dId;
       this.catId = cId;
       this.defName = dName;
       this.changeDate = cDate; 
    }
    
    public Integer getDefId(){
      return defId;
    }
    
    public void setDefId(Integer dId){
      this.defId = dId;
    }
    
    public Integer getCatId(){
     return catId;
    }
    
    public void setCatId(Integer cId){
      this.catId = cId;
    }
    
    public String getDefName(){
     return defName;
    }
    
    public void setDefName(String dName){
      this.defName = dName;
    }    
    
    public String getChangeDate(){
     return changeDate;
    }
    
    public void setChangeDate(String cDate){
      this.changeDate = cDate;
    }
    
    /**
     * Properties that are not set print as null.
     */
    public String toString(){
        
      return new StringBuffer()
           .append("WQ Def Id : ").append(defId)
           .append(" WQDef Cat Id: ").append(catId)
           .append(" WQ Def name: ").append(defName)
           .append("  WQ Def Change Dt:").append(changeDate)
           .toString();

     }    
}
