/*
 * Builds and runs the launcher's full-screen SWT window, which holds a header, a login panel, an
 * embedded browser and a logged-in panel with the update and launch controls. showWindow is the
 * entry point: it builds the widgets, may log in automatically, then runs the event loop until the
 * shell is disposed. Button listeners and worker threads (LoginThread, LoginThread2,
 * UpdateListLoader) call back into login, loginHashed, startUpdateCheck and the two download
 * methods. Those methods change widgets only through the set...Async helpers, which pass each
 * change to the UI thread. The static shell is shared with the listener classes, such as
 * FeedbackListener.
 */
package com.valdaza.game.rsm.starter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.eclipse.swt.SWT;
import org.eclipse.swt.browser.Browser;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.ProgressBar;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.wb.swt.SWTResourceManager;

import com.valdaza.game.engine.util.FileMd5Utils;

public class StarterWindow {

	/**
	 * Used as the password for the automatic login in showWindow, which passes isHashed=true; set
	 * through setSavedPassword before the window is shown.
	 */
	private String savedPassword;
	/**
	 * Fills the email field in createContents and is handed to the feedback dialog, so it must be
	 * non-null before showWindow, because SWT's Text.setText rejects null.
	 */
	String email;

	boolean autoLogin = false;

	Text emailField;

	private GridData loginLayoutData;
	private Composite loginComposite;

	private Label invalidEmailLabel;

	Text passwordField;

	Composite loggedInComposite;

	Label loggedInUserLabel;

	Button rememberCheckbox;

	Button loginButton;

	/**
	 * Static so that listener classes can reach it as StarterWindow.shell; createContents replaces
	 * it with a new Shell each time it runs.
	 */
	public static Shell shell;

	Button launchButton;

	ProgressBar progressBar;

	/**
	 * loginEmail, loginPassword and loginRemember record the arguments of the latest login call;
	 * loginRemember receives the isHashed flag.
	 */
	String loginEmail;

	String loginPassword;

	boolean loginRemember;

	Button checkUpdatesButton;

	Label statusLabel;

	boolean loginVisible = true;

	Button changeUserButton;

	Button launchGlButton;
	private Label loggedInLabel;

	/**
	 * Open the window.
	 */
	public final void showWindow() {
		// Taken before createContents so the same default Display drives the event loop below.
		Display display = Display.getDefault();
		createContents();
		shell.open();
		shell.setMaximized(true);
		shell.layout();

		// Auto-login runs only online and passes isHashed=true, because savedPassword is used as
		// it was stored.
		if (this.autoLogin && (!Starter.offlineMode)) {
			login(this.email, this.savedPassword, true);
		}
		if (Starter.offlineMode) {

			loginComposite.setVisible(false);
			// GridLayout still reserves space for an invisible control, so the row is collapsed by
			// setting its height hint to 0.
			this.loginLayoutData.heightHint = 0;

			this.loggedInComposite.setVisible(true);

			setButtonEnabledAsync(this.launchButton, true);
			setButtonEnabledAsync(this.launchGlButton, true);
			setControlEnabledAsync(this.checkUpdatesButton, false);
			setControlEnabledAsync(this.changeUserButton, false);

			setControlEnabledAsync(this.progressBar, false);
			setControlEnabledAsync(this.statusLabel, false);

			setControlEnabledAsync(this.loggedInLabel, false);

			// The launch buttons are moved up, to y=30 and y=100, to fill the space left by the
			// disabled controls above them in the logged-in panel.
			Point loca = this.launchButton.getLocation();
			this.launchButton.setLocation(loca.x, 30);
			loca = this.launchGlButton.getLocation();
			this.launchGlButton.setLocation(loca.x, 100);
			shell.layout(true);

			Starter.showInfo(shell,
					"You are now in offline mode to play. If you'd like to keep the game up to date, please get an internet connection, restart the game, and then register to play.");
		}
		Starter.logEvent("gamestarter", "", "start");
		// Blocks the caller until the shell is disposed, so the "close" event below is logged only
		// after the window is gone.
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
		Starter.logEvent("gamestarter", "", "close");
	}

	/**
	 * Create contents of the window.
	 */
	private void createContents() {
		// Two-column grid: the header spans both columns; the login panel and the logged-in panel
		// stack in column 1, and the browser fills column 2 across those two rows.
		shell = new Shell();
		shell.setFullScreen(true);
		shell.setBackgroundMode(SWT.INHERIT_FORCE);

		Image img = SWTResourceManager.getImage(StarterWindow.class, "/com/valdaza/game/rsm/starter/dbg.png");
		shell.setBackgroundImage(img);

		shell.setImage(SWTResourceManager.getImage(StarterWindow.class, "/com/valdaza/game/rsm/starter/rsm.png"));
		shell.setBackground(SWTResourceManager.getColor(SWT.COLOR_BLACK));
		shell.setSize(1277, 682 + 37);
		shell.setText("Railway Station Master Game Start Page");
		shell.setLayout(new GridLayout(2, false));

		Composite topLeftComposite = new Composite(shell, SWT.NONE);
		topLeftComposite.setLayout(new GridLayout(3, false));
		GridData gd_topLeftComposite = new GridData(SWT.FILL, SWT.TOP, false, false, 2, 1);
		// The height hint of 172 matches the logo canvas below, so the header row keeps the logo's
		// full height.
		gd_topLeftComposite.heightHint = 172;
		topLeftComposite.setLayoutData(gd_topLeftComposite);

		Canvas logoCanvas = new Canvas(topLeftComposite, SWT.NONE);
		logoCanvas.setBackgroundImage(
				SWTResourceManager.getImage(StarterWindow.class, "/com/valdaza/game/rsm/starter/clogot.png"));
		GridData gd_logoCanvas = new GridData(SWT.FILL, SWT.FILL, false, true, 1, 1);
		gd_logoCanvas.heightHint = 172;
		gd_logoCanvas.widthHint = 781;
		logoCanvas.setLayoutData(gd_logoCanvas);

		Label versionLabel = new Label(topLeftComposite, SWT.NONE);
		versionLabel.setLayoutData(new GridData(SWT.LEFT, SWT.BOTTOM, false, false, 1, 1));
		versionLabel.setFont(SWTResourceManager.getFont("Arial", 10, SWT.BOLD));
		versionLabel.setForeground(SWTResourceManager.getColor(127, 255, 0));
		versionLabel.setText("Version: 2.00 build 20170531");

		Button feedbackButton = new Button(topLeftComposite, SWT.NONE);
		feedbackButton.setLayoutData(new GridData(SWT.RIGHT, SWT.BOTTOM, false, false, 1, 1));
		feedbackButton.addSelectionListener(new FeedbackListener(this));
		feedbackButton.setText(" Feedback ");
		// loginLayoutData is kept in a field because showWindow and logout change its heightHint
		// to hide or restore this panel.
		this.loginComposite = new Composite(shell, SWT.NONE);
		this.loginLayoutData = new GridData(SWT.FILL, SWT.TOP, false, false, 1, 1);
		this.loginLayoutData.heightHint = 289;
		this.loginLayoutData.widthHint = 300;
		this.loginComposite.setLayoutData(this.loginLayoutData);

		// No layout manager is set on loginComposite, so each child is placed in pixels with
		// setBounds.
		Label emailLabel = new Label(this.loginComposite, SWT.NONE);
		emailLabel.setForeground(SWTResourceManager.getColor(192, 192, 192));
		emailLabel.setFont(SWTResourceManager.getFont("Arial", 10, SWT.NORMAL));
		emailLabel.setBounds(9, 89, 61, 17);
		emailLabel.setText("Email");

		this.emailField = new Text(this.loginComposite, SWT.BORDER);
		this.emailField.setForeground(SWTResourceManager.getColor(SWT.COLOR_WHITE));
		this.emailField.setFont(SWTResourceManager.getFont("Arial", 10, SWT.NORMAL));
		this.emailField.setBackground(SWTResourceManager.getColor(SWT.COLOR_DARK_GRAY));
		this.emailField.setBounds(76, 86, 213, 23);
		// Throws if email is still null, which is why setEmail must come first.
		this.emailField.setText(this.email);

		Label passwordLabel = new Label(this.loginComposite, SWT.NONE);
		passwordLabel.setText("Password");
		passwordLabel.setForeground(SWTResourceManager.getColor(192, 192, 192));
		passwordLabel.setFont(SWTResourceManager.getFont("Arial", 10, SWT.NORMAL));
		passwordLabel.setBounds(9, 130, 61, 17);

		this.passwordField = new Text(this.loginComposite,
				SWT.BORDER | SWT.PASSWORD);
		this.passwordField.setForeground(SWTResourceManager.getColor(SWT.COLOR_WHITE));
		this.passwordField.setFont(SWTResourceManager.getFont("Arial", 10, SWT.NORMAL));
		this.passwordField.setBackground(SWTResourceManager.getColor(SWT.COLOR_DARK_GRAY));
		this.passwordField.setBounds(76, 128, 213, 23);

		Label rememberLabel = new Label(this.loginComposite, SWT.NONE);
		rememberLabel.setFont(SWTResourceManager.getFont("Arial", 9, SWT.NORMAL));
		rememberLabel.setForeground(SWTResourceManager.getColor(192, 192, 192));
		rememberLabel.setBounds(104, 160, 177, 17);
		rememberLabel.setText("Remember Password");

		this.rememberCheckbox = new Button(this.loginComposite, SWT.CHECK);
		this.rememberCheckbox.setForeground(SWTResourceManager.getColor(SWT.COLOR_BLACK));
		this.rememberCheckbox.setBounds(76, 160, 158, 17);

		this.loginButton = new Button(this.loginComposite, SWT.NONE);
		this.loginButton.setBackground(SWTResourceManager.getColor(SWT.COLOR_BLACK));
		this.loginButton.addSelectionListener(new LoginButtonListener(this));
		this.loginButton.setBounds(76, 183, 213, 27);
		this.loginButton.setText("Login");

		Label separatorLabel = new Label(this.loginComposite, SWT.SEPARATOR | SWT.HORIZONTAL);
		separatorLabel.setBounds(7, 228, 282, 2);

		Label forgotPasswordLabel = new Label(this.loginComposite, SWT.NONE);
		forgotPasswordLabel.setText("Forgot your password?");
		forgotPasswordLabel.setForeground(SWTResourceManager.getColor(192, 192, 192));
		forgotPasswordLabel.setFont(SWTResourceManager.getFont("Arial", 9, SWT.NORMAL));
		forgotPasswordLabel.setBounds(7, 249, 140, 17);

		final Button addUserButton = new Button(this.loginComposite, SWT.NONE);
		addUserButton.setFont(SWTResourceManager.getFont("Arial", 11, SWT.NORMAL));
		addUserButton.setBackground(SWTResourceManager.getColor(SWT.COLOR_BLACK));
		addUserButton.setForeground(SWTResourceManager.getColor(SWT.COLOR_RED));
		addUserButton.setImage(null);

		addUserButton.addSelectionListener(new OpenDialogListener(this));
		addUserButton.setBounds(9, 10, 280, 46);
		addUserButton.setText("Register to play the game");

		Button resetPasswordButton = new Button(this.loginComposite, SWT.NONE);
		resetPasswordButton.setBackground(SWTResourceManager.getColor(SWT.COLOR_BLACK));
		resetPasswordButton.addSelectionListener(new OpenOtherDialogListener(this));
		resetPasswordButton.setText("Reset password...");
		resetPasswordButton.setBounds(152, 243, 137, 27);

		// Hidden at first and hidden again at the start of every login call; setInvalidEmailText
		// changes its text through Starter.setLabelText.
		this.invalidEmailLabel = new Label(this.loginComposite, SWT.NONE);
		this.invalidEmailLabel.setText("please input a valid email");
		this.invalidEmailLabel.setForeground(SWTResourceManager.getColor(SWT.COLOR_RED));
		this.invalidEmailLabel.setFont(SWTResourceManager.getFont("Arial", 9, SWT.NORMAL));
		this.invalidEmailLabel.setBounds(9, 66, 280, 17);
		this.invalidEmailLabel.setVisible(false);

		// Sets keyboard focus order: register, email, password, remember, login, reset.
		this.loginComposite.setTabList(new Control[] { addUserButton, this.emailField, this.passwordField,
				this.rememberCheckbox, this.loginButton, resetPasswordButton });

		Browser browser = new Browser(shell, SWT.NONE);

		// When hideHomePage is set, the browser is still created and takes its grid cell, but it
		// loads nothing.
		if (!Starter.hideHomePage) {
			browser.setUrl("http://www.downloads-portal.example/home/product-downloads");
		}

		// Spans 2 rows so it sits beside both the login panel and the logged-in panel.
		GridData gd_browser = new GridData(SWT.FILL, SWT.FILL, true, false, 1, 2);
		browser.setLayoutData(gd_browser);

		this.loggedInComposite = new Composite(shell, SWT.NONE);
		// Starts hidden; showWindow makes it visible in offline mode, and logout hides it again.
		this.loggedInComposite.setVisible(false);
		this.loggedInComposite.setForeground(SWTResourceManager.getColor(SWT.COLOR_BLACK));
		this.loggedInComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, true, 1, 1));

		this.loggedInLabel = new Label(this.loggedInComposite, SWT.NONE);
		this.loggedInLabel.setText("You login as:");
		this.loggedInLabel.setForeground(SWTResourceManager.getColor(0, 255, 0));
		this.loggedInLabel.setFont(SWTResourceManager.getFont("Arial", 10, SWT.NORMAL));
		this.loggedInLabel.setBounds(10, 10, 75, 17);

		this.loggedInUserLabel = new Label(this.loggedInComposite, SWT.NONE);
		this.loggedInUserLabel.setForeground(SWTResourceManager.getColor(0, 255, 0));
		this.loggedInUserLabel.setFont(SWTResourceManager.getFont("Arial", 10, SWT.NORMAL));
		this.loggedInUserLabel.setBounds(89, 10, 201, 17);

		this.changeUserButton = new Button(this.loggedInComposite, SWT.NONE);
		this.changeUserButton.addSelectionListener(new LogoutButtonListener(this));
		this.changeUserButton.setBounds(10, 39, 122, 27);
		this.changeUserButton.setText("Change User...");

		this.checkUpdatesButton = new Button(this.loggedInComposite, SWT.NONE);
		// "Check Updates" is wired to LaunchWorkerListener; the progress bar and status label
		// below report the work that startUpdateCheck and the download methods do.
		this.checkUpdatesButton.addSelectionListener(new LaunchWorkerListener(this));
		this.checkUpdatesButton.setBounds(150, 39, 140, 27);
		this.checkUpdatesButton.setText("Check Updates");

		this.progressBar = new ProgressBar(this.loggedInComposite, SWT.NONE);
		this.progressBar.setBounds(10, 104, 280, 17);

		this.statusLabel = new Label(this.loggedInComposite, SWT.NONE);
		this.statusLabel.setText("checking updates...");
		this.statusLabel.setForeground(SWTResourceManager.getColor(192, 192, 192));
		this.statusLabel.setFont(SWTResourceManager.getFont("Arial", 9, SWT.NORMAL));
		this.statusLabel.setBounds(10, 81, 280, 17);

		this.launchButton = new Button(this.loggedInComposite, SWT.NONE);
		this.launchButton.addSelectionListener(new LaunchGameListener(this));
		this.launchButton.setForeground(SWTResourceManager.getColor(SWT.COLOR_GREEN));
		this.launchButton.setFont(SWTResourceManager.getFont("Arial", 15, SWT.BOLD));
		this.launchButton.setText("Launch game ...");
		this.launchButton.setBounds(10, 127, 280, 53);

		this.launchGlButton = new Button(this.loggedInComposite, SWT.NONE);
		this.launchGlButton.setText("Launch game (OpenGL)...");
		this.launchGlButton.setForeground(SWTResourceManager.getColor(SWT.COLOR_GREEN));
		this.launchGlButton.setFont(SWTResourceManager.getFont("Arial", 15, SWT.BOLD));
		this.launchGlButton.setBounds(10, 186, 280, 53);
		this.launchGlButton.addSelectionListener(new LaunchGlGameListener(this));

	}

	protected final void logout() {
		this.loginComposite.setVisible(true);
		// Restores the login row to 294 pixels and relays the shell so the new height takes
		// effect.
		this.loginLayoutData.heightHint = 294;
		this.passwordField.setText("");
		shell.layout(true);

		this.loggedInUserLabel.setText("");
		this.loggedInComposite.setVisible(false);
		// Deleting the license file on logout clears the stored login state on disk.
		new File(PathConfig.getLicenseFilePath()).delete();
	}

	public final void setEmail(String email) {
		this.email = email;
	}

	public final Composite getLoginComposite() {
		return this.loginComposite;
	}

	public final GridData getLoginLayoutData() {
		return this.loginLayoutData;
	}

	/**
	 * Hides the invalid-email message, records the arguments, disables the login button, then
	 * starts a LoginThread with this window and the credentials; the method returns at once while
	 * the thread works.
	 */
	public final void login(String email, String password, boolean isHashed) {
		this.invalidEmailLabel.setVisible(false);

		this.loginEmail = email;
		this.loginPassword = password;
		this.loginRemember = isHashed;

		setButtonEnabledAsync(this.loginButton, false);

		LoginThread l = new LoginThread(this, email, isHashed, password);
		l.start();
	}

	/**
	 * Disables all four action buttons and enables the progress bar and status label, then starts
	 * an UpdateListLoader in the background.
	 */
	protected final void startUpdateCheck() {
		setButtonEnabledAsync(this.launchButton, false);
		setButtonEnabledAsync(this.launchGlButton, false);
		setButtonEnabledAsync(this.checkUpdatesButton, false);
		setButtonEnabledAsync(this.changeUserButton, false);

		setControlEnabledAsync(this.progressBar, true);
		setControlEnabledAsync(this.statusLabel, true);

		UpdateListLoader l = new UpdateListLoader(this);
		l.start();
	}

	/**
	 * Prepares the controls the same way as startUpdateCheck, but starts a LoginThread2 with the
	 * given credentials instead.
	 */
	protected final void loginHashed(String email, String password, boolean isHashed) {
		setButtonEnabledAsync(this.launchButton, false);
		setButtonEnabledAsync(this.launchGlButton, false);
		setButtonEnabledAsync(this.checkUpdatesButton, false);
		setButtonEnabledAsync(this.changeUserButton, false);

		setControlEnabledAsync(this.progressBar, true);
		setControlEnabledAsync(this.statusLabel, true);

		LoginThread2 l = new LoginThread2(this, email, isHashed, password);
		l.start();
	}

	/**
	 * Brings packageName + ".rcpk" up to date: a matching MD5 skips the download; otherwise the
	 * file is POSTed for with the credentials and streamed to a temp file, and the bar moves from
	 * start_ to end_.
	 */
	protected final void downloadPackage(String email, String password, boolean isHashed, String packageName,
			String md5, int start_, int end_) {
		setLabelTextAsync(this.statusLabel, "checking " + packageName + "...");
		// A relative path, so it resolves against the working directory.
		File f = new File(packageName + ".rcpk");
		if (f.exists()) {
			String md5hasher;
			try {
				// If hashing fails, the exception is printed and the code falls through to a fresh
				// download.
				md5hasher = FileMd5Utils.getMd5(f);
				System.out.println(md5hasher);
				if (md5hasher.equals(md5)) {
					// 资源没有更新
					System.out.println("无需下载" + packageName);
					return;
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// 资源更新或者旧文件不存在
		setLabelTextAsync(this.statusLabel, "downloading " + packageName + "...");
		// 创建请求编码表单
		HttpClient httpClient = new DefaultHttpClient();
		HttpPost httpPost = new HttpPost(Starter.packageDownloadUrl);
		List<BasicNameValuePair> parameters = new ArrayList<BasicNameValuePair>();
		parameters.add(new BasicNameValuePair("email", email));
		// A plain-text password is passed through MiscUtil.digest before it is sent; an already
		// hashed one is sent unchanged.
		if (!isHashed)
			parameters.add(new BasicNameValuePair("password", MiscUtil.digest(password.getBytes())));
		else
			parameters.add(new BasicNameValuePair("password", password));
		parameters.add(new BasicNameValuePair("pid", packageName));
		try {
			// UrlEncodedFormEntity是请求的编码

			httpPost.setEntity(new UrlEncodedFormEntity(parameters, "UTF-8"));
			// 发送请求
			HttpResponse response = httpClient.execute(httpPost);

			// Any status other than 200 shows a network error and writes nothing.
			if (response.getStatusLine().getStatusCode() == 200) {
				HttpEntity entity = response.getEntity();
				InputStream is = entity.getContent();

				long total = entity.getContentLength();
				// Writing to a ".temp" sibling leaves the existing file untouched until the whole
				// body has arrived.
				File tempF = new File(packageName + ".rcpk" + ".temp");
				FileOutputStream fos = null;
				try {
					fos = new FileOutputStream(tempF);
					byte[] buf = new byte[1024];
					int ch;
					// process counts 1024-byte chunks starting at 1, so the first update already
					// covers the first chunk.
					long process = 1;
					while ((ch = is.read(buf)) != -1) {
						fos.write(buf, 0, ch);
						// Maps the bytes received onto the range start_..end_. With start_=20,
						// end_=60 and total=4096, the first chunk gives 20 + 1024*40/4096 = 30,
						// and the fourth gives 60.
						int count = (int) (start_ + process * 1024.0f * (end_ - start_) / total);

						setProgressAsync(count);

						process++;
					}
				} catch (Exception e) {
					e.printStackTrace();
					// Wrapped as an IOException so the outer handler shows the network error; the
					// finally block still closes both streams.
					throw new IOException(e);
				} finally {
					if (fos != null) {
						fos.flush();
						fos.close();
					}
					if (is != null) {
						is.close();
					}
				}

				// The temp file replaces the target only if the old file was deleted or was
				// absent; renameTo's result is not checked.
				if (f.delete() || !f.exists()) {
					tempF.renameTo(f);
				}

			} else {
				Starter.showError(shell, "Network problem, check your internet connection.");
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			Starter.showError(shell, e.getLocalizedMessage());
		} catch (ClientProtocolException e) {
			e.printStackTrace();
			Starter.showError(shell, e.getLocalizedMessage());
		} catch (IOException e) {
			e.printStackTrace();
			Starter.showError(shell, "Network problem, check your internet connection.");
		}
	}

	/**
	 * Same check, download and replace flow as downloadPackage, but it sends only fileId as "name"
	 * to fileDownloadUrl, with no credentials, and fileName is the full target path.
	 */
	protected final void downloadFile(String fileId, String md5String, String fileName, int start_, int end_) {
		setLabelTextAsync(this.statusLabel, "checking " + fileId + "...");
		File f = new File(fileName);
		if (f.exists()) {
			String md5hasher;
			try {
				md5hasher = FileMd5Utils.getMd5(f);
				if (md5hasher.equals(md5String)) {
					// 资源没有更新
					System.out.println("无需下载" + fileId);
					return;
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// 资源更新或者旧文件不存在
		setLabelTextAsync(this.statusLabel, "downloading " + fileId + "...");
		// 创建请求编码表单
		HttpClient httpClient = new DefaultHttpClient();
		HttpPost httpPost = new HttpPost(Starter.fileDownloadUrl);
		List<BasicNameValuePair> parameters = new ArrayList<BasicNameValuePair>();
		// Only the fileId goes into the form; the local fileName is never sent.
		parameters.add(new BasicNameValuePair("name", fileId));

		try {
			// UrlEncodedFormEntity是请求的编码

			httpPost.setEntity(new UrlEncodedFormEntity(parameters, "UTF-8"));
			// 发送请求
			HttpResponse response = httpClient.execute(httpPost);

			if (response.getStatusLine().getStatusCode() == 200) {
				HttpEntity entity = response.getEntity();
				InputStream is = entity.getContent();

				long total = entity.getContentLength();
				File tempF = new File(fileName + ".temp");
				FileOutputStream fos = null;
				try {
					fos = new FileOutputStream(tempF);
					byte[] buf = new byte[1024];
					int ch;
					long process = 1;
					while ((ch = is.read(buf)) != -1) {
						fos.write(buf, 0, ch);
						// Same progress mapping as in downloadPackage: start_ plus each 1024-byte
						// chunk's share of the span end_ - start_ over the content length.
						int count = (int) (start_ + process * 1024.0f * (end_ - start_) / total);

						setProgressAsync(count);

						process++;
					}
				} catch (Exception e) {
					e.printStackTrace();
					throw new IOException(e);
				} finally {
					if (fos != null) {
						fos.flush();
						fos.close();
					}
					if (is != null) {
						is.close();
					}
				}

				// Like downloadPackage, the old file is replaced only after the temp file has been
				// fully written and closed.
				if (f.delete() || !f.exists()) {
					tempF.renameTo(f);
				}

			} else {
				Starter.showError(shell, "Network problem, check your internet connection.");
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			Starter.showError(shell, e.getLocalizedMessage());
		} catch (ClientProtocolException e) {
			e.printStackTrace();
			Starter.showError(shell, e.getLocalizedMessage());
		} catch (IOException e) {
			e.printStackTrace();
			Starter.showError(shell, "Network problem, check your internet connection.");
		}
	}

	/**
	 * Widgets may only be touched on the SWT UI thread; syncExec runs the task there and makes the
	 * calling worker thread wait until it finishes.
	 */
	void setButtonEnabledAsync(Button button, boolean enabled) {
		EnableButtonTask task = new EnableButtonTask(this, button, enabled);
		Display.getDefault().syncExec(task);
	}

	/**
	 * The Control is passed with the enabled flag to SetControlVisibleTask, which runs on the UI
	 * thread through syncExec.
	 */
	void setControlEnabledAsync(Control checkUpdatesButton2, boolean enabled) {
		SetControlVisibleTask task = new SetControlVisibleTask(this, checkUpdatesButton2, enabled);
		Display.getDefault().syncExec(task);
	}

	/**
	 * Used by the download methods to report "checking ..." and "downloading ..." from background
	 * threads.
	 */
	void setLabelTextAsync(Label statusLabel2, String string) {
		SetLabelTextTask task = new SetLabelTextTask(this, statusLabel2, string);
		Display.getDefault().syncExec(task);
	}

	/**
	 * Passes count to SetProgressSelectionTask for progressBar; it is called once per received
	 * chunk, so each chunk waits for one UI round trip.
	 */
	void setProgressAsync(int count) {
		SetProgressSelectionTask task = new SetProgressSelectionTask(this, count);
		Display.getDefault().syncExec(task);
	}

	public final void setAutoLogin(boolean autoLogin) {
		this.autoLogin = autoLogin;
	}

	public final void setSavedPassword(String savedPassword) {
		this.savedPassword = savedPassword;
	}

	/**
	 * Sets the text of the invalid-email label, which the next login call hides again.
	 */
	public final void setInvalidEmailText(String s) {
		Starter.setLabelText(this.invalidEmailLabel, s);
	}
}
