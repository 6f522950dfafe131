package edu.torvilio.dm.assoc;

import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Vector;

/**
 * This class extends the functionality of the itemSetVector class.
 * In addition to the operations provided by the superclass, this class 
 * provides a way to populate the Extensions of all the candidateItemSets that
 * are in the current candidateItemSetVector by using the generators of
 * the candidateItemSets and the candidateItemSets themeselves.
 */

public class CandidateItemSetVector extends ItemSetVector {
    
  // Constructors
  public CandidateItemSetVector() {
    super();
  }

  public CandidateItemSetVector(int initialCapacity) {
    super(initialCapacity);
  }

  public CandidateItemSetVector(int initialCapacity, int capacityIncrement) {
    super(initialCapacity, capacityIncrement);
  }

  public CandidateItemSetVector(DataMiningComparator comparator) {
    super(comparator);
  }
  // Methods

  /**
   * Use this method to assign ids to the candidateItemSets in this
   * candidateItemSet Vector if these ids have not yet been assigned.
   */
  public void assignIds() {
    // Ids are handed out in enumeration order, continuing the counter shared by all
    // CandidateItemSets.
    CandidateItemSet candidateItemSet;
    Enumeration localEnumeration = elements();
    while (localEnumeration.hasMoreElements()) {
      candidateItemSet = (CandidateItemSet)
		         localEnumeration.nextElement();
      if (candidateItemSet.getId() == -1) {
        candidateItemSet.assignId();
      }
    }
  }

  /**
   * populates the Extensions for each of the itemSets in the
   * candidateItemSets in this vector using the generators
   * of this candidate itemset
   */
  public void populateExtensions(AssociationAlgorithm associationAlgorithm) {
    // Only the first generator id of each itemset is used. So (A,B,C), merged from (A,B) and
    // (A,C), becomes an extension of (A,B) only.
    CandidateItemSet itemSet;
    Vector generators;
    CandidateItemSetId generatorItemSetId = null;
    Enumeration enumeration;
    CandidateItemSet generatorItemSet;

    for(enumeration = elements(); enumeration.hasMoreElements();) {
      itemSet = (CandidateItemSet) enumeration.nextElement();
      generators = itemSet.getGenerators();
      if (generators != null) {
        Enumeration generatorsEnumeration = generators.elements();
        // addGenerators always adds ids in pairs, so a non-null generators vector is never empty
        // here.
        if (generatorsEnumeration.hasMoreElements()) {
          generatorItemSetId =(CandidateItemSetId)
                               generatorsEnumeration.nextElement();
        }
        // If the algorithm no longer returns an itemset for this id, the extension is not
        // recorded.
        generatorItemSet = associationAlgorithm.getCandidateItemSet(
                                            generatorItemSetId.getId());
        if (generatorItemSet != null) {
          generatorItemSet.addExtensions(itemSet);
        }
      }
    }
  }

  /** 
   * Prints the extensions of each of the candidateItemSets to the stream
   * specified.
   */
  public void printExtensions(PrintStream listingFile) {
    // Writes one line per extension id. Itemsets without extensions write nothing.
    CandidateItemSet itemSet;
    Vector extensions;
    CandidateItemSetId extensionId;
    Enumeration enumeration;
    for (enumeration = elements(); enumeration.hasMoreElements();) {
      itemSet = (CandidateItemSet) enumeration.nextElement();
      extensions = itemSet.getExtensions();
      if (extensions != null) {
        for (int counter = 0; counter < extensions.size(); counter++) {
          extensionId = (CandidateItemSetId) extensions.elementAt(counter);
          if (extensionId != null) {
            listingFile.println("Extensions for TID = " + 
                                itemSet.getId()+
                                " = "+
                                extensionId.getId());
          }
        } // for each of the extensions of the current itemset
      } // for each of the itemsets that have an extensions vector repository
      // non-null
    } // for each of the itemsets
  }

  /** 
   * Prints the generators of each of the candidateItemSets to the stream
   * specified.
   */
  public void printGenerators(PrintStream listingFile) {
    // Writes one line per generator id, which is two lines for each itemset built by mergeWith.
    CandidateItemSet itemSet;
    Vector generators;
    CandidateItemSetId generatorId;
    Enumeration enumeration;
    for (enumeration = elements(); enumeration.hasMoreElements();) {
      itemSet = (CandidateItemSet) enumeration.nextElement();
      generators = itemSet.getGenerators();
      if (generators != null) {
        for (int counter = 0; counter < generators.size(); counter++) {
          generatorId = (CandidateItemSetId) generators.elementAt(counter);
          if (generatorId != null) {
            listingFile.println("Generators for TID = " + 
                                itemSet.getId()+
                                " = "+
                                generatorId.getId());
          }
        } // for each of the generators of the current itemset
      } // for each of the itemsets that have a generators vector repository
      // non-null
    } // for each of the itemsets
  }
}
// CandidateItemSetVector
