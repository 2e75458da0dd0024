/*
 * Mutable holder for one frame's drawable resource ID, which Frameadapter decodes when it binds a
 * cell.
 */
package silverstone.slideshow.videomaker.model;

public class FrameModel {
	int FrmId;
	
	public FrameModel(int FrmId){
		super();
		this.FrmId=FrmId;
	}

	public int getFrmId() {
		return FrmId;
	}

	public void setFrmId(int frmId) {
		FrmId = frmId;
	}

}
