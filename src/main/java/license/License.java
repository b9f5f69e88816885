/*
 * Holds eight license values as plain strings, each with a getter and a setter. Nothing here
 * parses or validates them, so times and counts stay in whatever text form the caller sets. The
 * fields match the values LicenseGenerate.main encrypts in order and LicenseCheck compares, though
 * neither of them uses this class.
 */
package license;

public class License {
	private String mac ;
	private String company ;
	private String server_ip ;
	private String cpu_name ;
	private String register_time ;
	private String end_time;
	/**
	 * ne_count is kept as text, not as a number.
	 */
	private String ne_count ;
	private String ne_name ;
	
	public String getCompany() {
		return company;
	}
	public void setCompany(String company) {
		this.company = company;
	}
	public String getMac() {
		return mac;
	}
	public void setMac(String mac) {
		this.mac = mac;
	}
	public String getServer_ip() {
		return server_ip;
	}
	public void setServer_ip(String server_ip) {
		this.server_ip = server_ip;
	}
	public String getCpu_name() {
		return cpu_name;
	}
	public void setCpu_name(String cpu_name) {
		this.cpu_name = cpu_name;
	}
	public String getRegister_time() {
		return register_time;
	}
	public void setRegister_time(String register_time) {
		this.register_time = register_time;
	}
	public String getEnd_time() {
		return end_time;
	}
	public void setEnd_time(String end_time) {
		this.end_time = end_time;
	}
	public String getNe_count() {
		return ne_count;
	}
	public void setNe_count(String ne_count) {
		this.ne_count = ne_count;
	}
	public String getNe_name() {
		return ne_name;
	}
	public void setNe_name(String ne_name) {
		this.ne_name = ne_name;
	}
	
	
}
