package edu.torvilio.dm.assoc;

import java.util.Vector;

public class ProjectApp {

	/**
	 * args: 0 attribute file, 1 data file, 2 algorithm number, 3 max passes, 4 min support, 5
	 * memory for the hybrid algorithm.
	 */
	public static void main(String[] args) {
		
		Vector inputData = new Vector();
		
		AssociationAlgorithm associationAlgorithm = null;
		
		associationAlgorithm = ObjectFactory.createAlgorithm(args);
		
		System.out.println("Reading the attribute file....");
		AttributeFileReader aFile = new AttributeFileReader(args[0]);
		Vector attributeList = aFile.readAttributes();
		System.out.println("Reading of attributes done");
		
		System.out.println("Reading the input data file ....");
		InputDataReader dataFileReader = new InputDataReader(args[1]);
		inputData = dataFileReader.readData(attributeList);
		System.out.println("Reading of data file done");
		
		int maxPasses = Integer.valueOf(args[3]).intValue();
		float minSupport = Float.valueOf(args[4]).floatValue();	
		
		//candidate Set
		Vector initialCandidateSet = dataFileReader.getCandidateSet();
		long time1 = System.currentTimeMillis();
		if(associationAlgorithm != null){
			associationAlgorithm.runAlgorithm(initialCandidateSet, inputData, maxPasses, minSupport);
		}
		long time2 = System.currentTimeMillis();
		System.out.println("Time Elapsed = " + (time2 - time1) / 1000 + " secs");
	}
}
