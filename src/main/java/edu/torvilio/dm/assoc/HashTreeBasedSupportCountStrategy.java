package edu.torvilio.dm.assoc;

import java.util.Enumeration;
import java.util.Vector;

/**
 * This is the class that calculates support from the candidate itemset.
 * Here, we add all the candidate itemsets into the hashTree. After that,
 * each of the transactions is used to search the HashTree and retrieve the
 * candidateItemSets contained in it. For each of the candidateItemSets
 * retrieved, the supportcount is incremented.
 */
public class HashTreeBasedSupportCountStrategy extends SupportCountStrategy {
    
  /**
   * candidates must be non-empty, because elementAt(0) throws on an empty vector. All candidates
   * must have the size of the first one.
   */
  public void calculateSupport(Vector candidates, Vector input) {
    Enumeration enumeration;
    // A new tree is built on every call. Supports are added to whatever count the candidates
    // already have.
    HashTree hashTree=new HashTree();
    InputDataItemSet itemSet;
    // get the number of items that have to be present in the itemset
    int countClause=((CandidateItemSet)candidates.elementAt(0)).getItemCount();
    Vector itemSets;
    enumeration = candidates.elements();
    // populate the HashTree
    while (enumeration.hasMoreElements())
      hashTree.addItemSet((CandidateItemSet)enumeration.nextElement());
    
    // for each of the transactions, increment the supportCounter of every
    // contained candidate by 1
    for(enumeration = input.elements();enumeration.hasMoreElements();){
      itemSet = (InputDataItemSet)enumeration.nextElement();
      itemSets = hashTree.getContainingItemSets(itemSet,countClause);
      if (itemSets!=null) {
        for(Enumeration localEnumeration=itemSets.elements();
	      localEnumeration.hasMoreElements();) {
          CandidateItemSet itemSet1 = (CandidateItemSet)
		                        localEnumeration.nextElement();
          // This is the plain increment with no transaction-id check. Each occurrence returned
          // adds one.
          itemSet1.incrementSupport();
	    }
      }
    }
  }
}
// class HashTreeBasedSupportCountStrategy
