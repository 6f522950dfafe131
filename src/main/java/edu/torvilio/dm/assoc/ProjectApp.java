/*
 * Runs one mining job: picks the algorithm from the arguments, reads the attribute list, reads the
 * data file against it, then times the chosen algorithm on the initial candidates and
 * transactions.
 */
package edu.torvilio.dm.assoc;

import java.util.Vector;

public class ProjectApp {

	/**
	 * args: 0 attribute file, 1 data file, 2 algorithm number, 3 minimum support count, 4 minimum
	 * confidence, 5 switch pass for the hybrid algorithm.
	 */
	public static void main(String[] args) {
		
		// Created first, so a non-numeric algorithm argument fails before any file is read.
		AssociationAlgorithm associationAlgorithm = ObjectFactory.createAlgorithm(args);
		
		System.out.println("Reading the attribute file....");
		AttributeFileReader aFile = new AttributeFileReader(args[0]);
		Vector attributeList = aFile.readAttributes();
		System.out.println("Reading of attributes done");
		
		System.out.println("Reading the input data file ....");
		InputDataReader dataFileReader = new InputDataReader(args[1]);
		Vector inputData = dataFileReader.readData(attributeList);
		System.out.println("Reading of data file done");
		
		int minimumSupport = Integer.valueOf(args[3]).intValue();
		float minimumConfidence = Float.valueOf(args[4]).floatValue();	
		
		//candidate Set
		Vector initialCandidateSet = dataFileReader.getCandidateSet();
		long time1 = System.currentTimeMillis();
		// An algorithm number outside 1 to 3 gives null; nothing runs but the time still prints.
		if(associationAlgorithm != null){
			associationAlgorithm.runAlgorithm(initialCandidateSet, inputData, minimumSupport, minimumConfidence);
		}
		long time2 = System.currentTimeMillis();
		// Integer division keeps whole seconds: 2500 ms prints 2.
		System.out.println("Time Elapsed = " + (time2 - time1) / 1000 + " secs");
	}
}
