/*
 * Orders two candidate itemsets by their ids, higher id first: compare gives -1 when the first id
 * is larger, 0 when the ids match and 1 otherwise.
 */
package edu.torvilio.dm.assoc;

/**
 * This compares two candidate itemsets based on the ids
 */
public class CandidateItemSetComparator implements DataMiningComparator {
  
  // Methods
  public int compare(Object arg1, Object arg2) {
    boolean arg1CandidateItemSet = false;
    boolean arg2CandidateItemSet = false;

    if (arg1 instanceof CandidateItemSet) {
      arg1CandidateItemSet = true;
    }
    if (arg2 instanceof CandidateItemSet) {
      arg2CandidateItemSet = true;
    }
    if (arg1CandidateItemSet && arg2CandidateItemSet) {
      CandidateItemSet ci1 = (CandidateItemSet) arg1;      
      CandidateItemSet ci2 = (CandidateItemSet) arg2;
      int ci1Id = ci1.getId(); 
      int ci2Id = ci2.getId(); 
      if (ci1Id > ci2Id) {
        return -1;
      } else if (ci1Id == ci2Id) {
        return 0;
      } else {
        return 1;
      }
    } else {
      // Any argument that is not a CandidateItemSet yields -1, even when the two arguments are
      // swapped.
      return -1;
    }
  }
}
// CandidateItemSetComparator
