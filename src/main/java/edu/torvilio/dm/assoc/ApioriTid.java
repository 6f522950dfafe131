/*
 * Declares an AssociationAlgorithm subclass that holds only one private Vector field.
 */
package edu.torvilio.dm.assoc;

import java.util.Vector;

public class ApioriTid extends AssociationAlgorithm {

    private Vector itemSets;
}
