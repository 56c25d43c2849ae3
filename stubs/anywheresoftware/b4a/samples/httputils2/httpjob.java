// Stand-in for httputils2's httpjob (no registry serves it): the fields that a job handler reads.
// Nothing in the program submits a job, so a job never holds a download to free.
package anywheresoftware.b4a.samples.httputils2;

public class httpjob {
	public String _jobname = "";
	public boolean _success = false;

	public String _release() throws Exception {
		return "";
	}
}
