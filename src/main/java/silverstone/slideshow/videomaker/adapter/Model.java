/*
 * Pairs a thumbnail resource ID with a filter ID in a mutable holder with plain getters and
 * setters; neither value is validated.
 */
package silverstone.slideshow.videomaker.adapter;

public class Model {
	
	int thumbId;
	int FilterId;
	
	
	public Model(int thumbId,int FilterId) {
		super();
		this.thumbId=thumbId;
		this.FilterId=FilterId;
	}


	public int getThumbId() {
		return thumbId;
	}


	public void setThumbId(int thumbId) {
		this.thumbId = thumbId;
	}


	public int getFilterId() {
		return FilterId;
	}


	public void setFilterId(int filterId) {
		FilterId = filterId;
	}

	
	
}
