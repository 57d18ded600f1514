/*
 * Declares two negative media lookups: a paged search for a query that returns a response carrying
 * a status, and a fetch of the stored documents for a hit ID.
 */
package com.pb.spectrum.fcc.negativemedia;

import com.pb.spectrum.fcc.exception.FCCScreeningException;
import com.pb.spectrum.fcc.negativemedia.nomino.model.Documents;
import com.pb.spectrum.fcc.negativemedia.nomino.model.NegativeMediaResponse;

import java.util.List;

public interface NegativeMediaService {

	NegativeMediaResponse returnData(String query,
			String pageSize, String pageCount) throws FCCScreeningException;

	List<Documents> getNegativeNewsByID(String hitId) throws FCCScreeningException;

}
