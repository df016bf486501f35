/*
 * Declares a remote view of a template value that can be read as a boolean, string, date or
 * number, or navigated by index, range or key. Every method declares RemoteException because the
 * interface extends java.rmi.Remote, and data accessors also declare FreeMarker's
 * TemplateModelException.
 */
package unnamed;

import freemarker.template.TemplateModelException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Date;

public interface TemplateValue extends Remote {

	/**
	 * The flags are distinct powers of two, each a single bit, so several can be combined with
	 * bitwise OR and tested with AND.
	 */
	static final int FLAG_1 = 1;
	static final int FLAG_2 = 2;
	static final int FLAG_4 = 4;
	static final int FLAG_8 = 8;
	static final int FLAG_16 = 16;
	static final int FLAG_32 = 32;
	static final int FLAG_64 = 64;
	static final int FLAG_128 = 128;

	static final int FLAG_256 = 256;
	static final int FLAG_512 = 512;
	static final int FLAG_1024 = 1024;
	static final int FLAG_2048 = 2048;
	static final int FLAG_4096 = 4096;
	static final int FLAG_8192 = 8192;

	public boolean getAsBoolean( ) throws TemplateModelException, RemoteException;

	int getModelType( ) throws RemoteException;
	TemplateValue get( int index ) throws TemplateModelException, RemoteException;
	TemplateValue get( String key ) throws TemplateModelException, RemoteException;
	public int getTypeCode( ) throws TemplateModelException, RemoteException;
	public TemplateValue[] getItems( ) throws TemplateModelException, RemoteException;
	public TemplateValue[] getRange( int origin, int length ) throws TemplateModelException, RemoteException;
	public TemplateValue[] getByKeys(String [] keys) throws TemplateModelException, RemoteException;
	public String getAsString() throws TemplateModelException, RemoteException;
	public Date getAsDate( ) throws TemplateModelException, RemoteException;
	public Number getAsNumber( ) throws TemplateModelException, RemoteException;
	public int size() throws TemplateModelException, RemoteException;
	String [] keys() throws TemplateModelException, RemoteException;
}
