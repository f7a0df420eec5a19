/*
 * Shows two web views of guidance on helping a friend who has a phobia, in Persian or in English
 * depending on the process default locale. onCreate first calls loadSavedLanguage, which reads a
 * language code from the private "language" preferences and passes it to applyLanguage.
 * applyLanguage stores the code again and sets it as both the default Locale and the resources'
 * locale. This must happen before the layout is inflated and before the locale test picks a
 * branch. Each branch then sets margins on both views and loads them with inline HTML pages that
 * carry their own stylesheets.
 */
package com.ixlania.ir.relaxsho;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.util.Locale;

public class Phobia3 extends Activity
{
	/**
	 * Reads the stored language code and applies it. When nothing is stored, the empty default
	 * makes applyLanguage do nothing, so the device locale stays in effect.
	 */
	public void loadSavedLanguage()
	{
		// The code is read from the key "languageToLoad" in the app-private "language" file, with
		// "" returned when that key is absent.
		String languageThatWasSaved=getSharedPreferences("language",Context.MODE_PRIVATE).getString("languageToLoad","");
		applyLanguage(languageThatWasSaved);
	}

	/**
	 * Expects a language code that the Locale constructor accepts, such as "fa" or "en". Every API
	 * level is handled by one of three branches: below 24, exactly 24, or above 24.
	 */
	public void applyLanguage(String languageRtoLoad)
	{
		// An empty code is the "nothing saved" marker, so no saving and no locale change happen
		// for it. A null code would throw here.
		if(!languageRtoLoad.equalsIgnoreCase(""))
		{
			// The code is persisted before the locale is changed, so it is written even on a call
			// that only re-applies a loaded value.
			saveLanguage(languageRtoLoad);

			if(Build.VERSION.SDK_INT<24)
			{
				//changing language for api<24
				Locale locale2 = new Locale(languageRtoLoad);
				// This path and the one above 24 change the process-wide default locale. Later
				// Locale.getDefault() calls, such as the branch test in onCreate, see the new
				// language.
				Locale.setDefault(locale2);
				// A fresh Configuration is used, so only the locale is set on it, unlike the later
				// branches, which edit the resources' current configuration.
				Configuration config = new Configuration();
				config.locale = locale2;
				getBaseContext().getResources().updateConfiguration(config,
						getBaseContext().getResources().getDisplayMetrics());
			}
			else if(Build.VERSION.SDK_INT==24)
			{
				//for api 24
				Locale locale = new Locale(languageRtoLoad);
				// On API 24 the resources' current configuration gets the new locale and is pushed
				// back through updateConfiguration. The locale becomes the default as well.
				Resources resources = getResources();
				Configuration configuration = resources.getConfiguration();
				DisplayMetrics displayMetrics = resources.getDisplayMetrics();
				// Configuration.setLocale also sets the layout direction from the locale, so a
				// right-to-left language such as Persian flips the layout direction too.
				configuration.setLocale(locale);
				Locale.setDefault(locale);
				resources.updateConfiguration(configuration,displayMetrics);
			}
			else if(Build.VERSION.SDK_INT>24)
			{
				//for api>24
				Locale locale = new Locale(languageRtoLoad);
				// Above API 24 the locale becomes the default as well.
				Resources resources = getResources();
				Configuration configuration = resources.getConfiguration();
				DisplayMetrics displayMetrics = resources.getDisplayMetrics();
				configuration.setLocale(locale);
				// This branch does the same steps as the API 24 branch. The default locale is set
				// before the resources are updated.
				Locale.setDefault(locale); resources.updateConfiguration(configuration, displayMetrics);
			}
		}
	}

	/**
	 * Writes the code under the key "Language" in the same private "language" preferences file.
	 */
	public void saveLanguage(String languageName)
	{
		SharedPreferences sharedPreferences=getSharedPreferences("language",Context.MODE_PRIVATE);
		SharedPreferences.Editor editor=sharedPreferences.edit();
		editor.putString("Language",languageName);
		// commit writes synchronously on the calling thread and returns a success flag, which is
		// ignored here.
		editor.commit();
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		
		super.onCreate(savedInstanceState);
		// This must come before setContentView so the inflated layout resolves resources with the
		// applied locale. It must also come before the getDisplayLanguage test below, which reads
		// the default locale this call may have changed.
		loadSavedLanguage();
        // The layout must contain WebViews with ids textContent and textContent2. If either is
        // missing, findViewById returns null and the first getLayoutParams call throws.
        setContentView(R.layout.phobiaovercome3);

// getDisplayLanguage names the language in the default locale itself. For a default of "fa" it
// returns the Persian word tested below. For "en" it returns "English", and any other language
// also falls to the English branch.
String currentL = Locale.getDefault().getDisplayLanguage();
		if(currentL.equals ("فارسی")){


		//webview mohtavi
		WebView textContentForWebView =(WebView)findViewById(R.id.textContent);
		WebView textContentForWebView2 =(WebView)findViewById(R.id.textContent2);

		// The cast needs the parent layout to supply margin-capable layout params, otherwise a
		// ClassCastException is thrown.
		ViewGroup.MarginLayoutParams wvmp1=(ViewGroup.MarginLayoutParams)textContentForWebView.getLayoutParams();
		// Margins in LayoutParams are raw pixels, not dp, so the visible gap shrinks on denser
		// screens.
		wvmp1.leftMargin=10;
		wvmp1.rightMargin=10;
		// Setting the params again makes the view request a new layout with the changed margins.
		textContentForWebView.setLayoutParams(wvmp1);

		StringBuilder stringBuilder1 = new StringBuilder();
		// The stylesheet loads tz.ttf from the app assets through @font-face and sets
		// right-to-left, justified text for body and paragraphs. The "\n" characters inside the
		// paragraph render as ordinary spaces under HTML whitespace rules, so only the hr tag
		// breaks a line.
		stringBuilder1.append("<html><head>"
				+ "<style type=\"text/css\">"
				+ "@font-face {"
				+ "font-family: MyFont;"
				+ "src: url(\"file:///android_asset/fonts/tz.ttf\")}"
				+ "body {font-family:MyFont;direction:rtl;" 
				+ "font-size: 1.1em;"
				+ "text-align: justify;} p{font-family:MyFont;direction:rtl;"
				+ "color:#3d3d3d; }"
				+ "</style></head>"
				+ "<body><p>"
				

				+ "<strong>" 
				+ "برای کمک به دوستی که به مشکل هراس دچار است ابتدا مطمئن شوید که:" 
				+ "</strong><hr>"

				+ "دوست شما کمک را می پذیرد و شما هم راضی به کمک هستید." 
				+ " بهتر می شود اگر هر دوی شما درباره اضطراب و هراس اطلاعات کافی داشته باشید تا بتوانید درباره آن صحبت کنید."
				+ "\n"
				+ "شما باید قادر به درک واقعی بودن احساسات دوستتان باشید حتی اگر واقعا خطری او را تهدید نکند. دوست شما برای غلبه بر ترس خود نیاز به تشویق شدن و دلگرمی دارد و این نیازمند درک شما از احساسات دوستتان است. اگر مشکلی در درک احساساتش دارید ، زمان هایی را به یاد بیاورید که شدیدا ترس را تجربه کردید."
				+ "\n"
				
				+ "\n"
				+ "مطمئن شوید وقت حمایت از دوستتان را دارید و در ادامه بی میل نخواهید شد."
				+ " میزان زمان لازم جهت حمایت بستگی به نقش شما دارد." 
				+ " اگر دوست شما از مسافرت با اتوبوس می ترسد ، همراهی شما در این سفر زمان زیادی را طلب میکند . " 
				+ "در مقابل ممکن است فقط حمایت شما این باشد که برای سفر او برنامه ریزی کنید و همراهی اش نکنید."
				+ "\n"
				+ "\n"
				+ "میتوانید بدون انجام دادن کارهایی که خودش نیاز دارد انجام دهد، حامی اش باشید." 
				+ " مثلا اگر دوست شما از خرید کردن هراس دارد می توانید او را تا فروشگاه همراهی کنید اما باید بگذارید تا خرید را خودش انجام دهد."
				+ "\n"
				+ "\n"

+	"</p></body></html>");

		// The base URL is null and the charset is given in both the MIME type and the encoding
		// argument, so the Persian text is decoded as UTF-8.
		textContentForWebView.loadDataWithBaseURL(null, stringBuilder1.toString(), "text/html; charset=UTF-8",
				"utf-8",null);
		
		//webview mohtavi 2
		ViewGroup.MarginLayoutParams wvmp2=(ViewGroup.MarginLayoutParams)textContentForWebView2.getLayoutParams();
		// The second view gets the same 10-pixel side margins as the first.
		wvmp2.leftMargin=10;
		wvmp2.rightMargin=10;
		textContentForWebView2.setLayoutParams(wvmp2);

		StringBuilder stringBuilder2 = new StringBuilder();
		// Uses the same stylesheet as the first Persian page. The heading is a strong element
		// followed by three br tags, which give the vertical spacing.
		stringBuilder2.append("<html><head>"
				+ "<style type=\"text/css\">"
				+ "@font-face {"
				+ "font-family: MyFont;"
				+ "src: url(\"file:///android_asset/fonts/tz.ttf\")}"
				+ "body {font-family:MyFont;direction:rtl;" 
				+ "font-size: 1.1em;"
				+ "text-align: justify;} p{font-family:MyFont;direction:rtl;"
				+ "color:#3d3d3d; }"
				+ "</style></head>"
				+ "<body><p>"
				

				+ "<strong>چه کارهایی می توانید در جهت کمک به دوستتان انجام دهید </strong>"

				+ "</br>"
+ "</br>"
+ "</br>"
+"استراتژی کلیدی برای غلبه بر ترس ، در مواجه و روبرو شدن با عامل ترس است. اما اینکار باید با قدم های کوچک انجام شود. با اینکار، ابتدا با حجم کمتری از ترس روبرو می شود. برای دوستتان فوق العاده است اگر کسی را داشته باشد که در این راه او را کمک کند." 
+ " شما می توانید به دوستتان در تشخیص قدم و مراحل مواجه با ترس کمک کنید."
+" برای شنیدن نتیجه ، همیشه حاضر باشید."
+" شما باید به حرف هایش گوش کنید و او را تشویق کنید."
+" اگر مرحله ای که انتخاب کرده برای او زیادی بزرگ است ، به او کمک کنید تا آن مرحله را به چند قسمت کوچکتر تقسیم کند."
+" هر مرحله ای که دوستتان با موفقیت انجام داد ، با یکدیگر جشن بگیرید و یا به او جایزه ای دهید."
+" \n"
	
+	"</p></body></html>");


		// The second Persian page is loaded the same way as the first.
		textContentForWebView2.loadDataWithBaseURL(null, stringBuilder2.toString(), "text/html; charset=UTF-8",
				"utf-8",null);

		}
else{
		//webview mohtavi
		WebView textContentForWebView =(WebView)findViewById(R.id.textContent);
		// The English branch repeats the view setup of the Persian branch. Only the HTML content
		// and styles differ.
		WebView textContentForWebView2 =(WebView)findViewById(R.id.textContent2);

		ViewGroup.MarginLayoutParams wvmp1=(ViewGroup.MarginLayoutParams)textContentForWebView.getLayoutParams();
		wvmp1.leftMargin=10;
		wvmp1.rightMargin=10;
		textContentForWebView.setLayoutParams(wvmp1);

		StringBuilder stringBuilder1 = new StringBuilder();
		// Left-to-right styling with Android system font family names instead of the asset font.
		// The strong rule enlarges the headings to 18px in small caps. As in the Persian pages,
		// "\n" does not break lines; only the hr and br tags do.
		stringBuilder1.append("<html><head>"
				+ "<style type=\"text/css\">"
				+ "body {font-family:sans-serif-light;direction:ltr;" 
				+ "font-size: medium;"
				+ "text-align: justify;} "
				+ " h4,li{color:#3d3d3d;}"
				+ " strong{font-size: 18px;font-family: sans-serif-smallcaps;"
				+ "color:#3d3d3d;}"
				+ " p{padding-left:15dp;color:#3d3d3d; text-align: justify;}"
				+ "</style></head>"
				+ "<body><p>"

				+ "<strong>" 
				+ "To help your friend, you will need to be sure that:" 
				+ "</strong><hr>"

				+ "Your friend wants your help and you are happy to give it. "
				+ " It is best if both of you read all the information you have been given on anxiety and phobias and then discuss it together."
				+ "\n"
				+ "\n"
				+ "You are able to appreciate that your friend's feelings are real, even if the danger is not.  Your friend needs real courage to face the fear and it is important not to belittle his or her feelings.  "
				+ "If you are having trouble understanding the feeling, think about a time when you have been really scared."
				+ "\n"
				
				+ "\n"
				+ "You have the time to support your friend without feeling put-upon or resentful." 
				+ "  The amount of time needed will vary according to the role you take."
				+ "  For example, if your friend is afraid of travelling on a bus and you decide to accompany your friend on some bus trips, that will take more time than if you decide that your role is simply to help plan the trips and listen to how they went." 
				+ "  The important thing is that you don't take on more than you can do. "
				+ " Your friend needs to be able to rely on you to do what you promise with good will."
				+ "\n"
				+ "\n"
				+ "You can support your friend without doing things for them that they need to do for themselves."
				+ "  For example, if your friend is afraid to go into shops, you may go with them as part of the plan, but should not take over and do the shopping for them. "
				+ " Think of going with a friend to a hospital appointment when you know that they are expecting bad news. "
				+ "  You cannot turn the news into good news or face it for them, but you can be there with them."
				+ "\n"
				
				+ "\n"
				+ "You can support and encourage your friend while also leaving them in control of the decisions."
				+ "  They must be comfortable with the plan to overcome their fear."
				+ "  They must go at the pace at which they are comfortable, however slow this might seem to you."
				
				+ "\n"
				

	+	"</p></body></html>");

		// The first English page is loaded with the same null base URL and UTF-8 settings as the
		// Persian pages.
		textContentForWebView.loadDataWithBaseURL(null, stringBuilder1.toString(), "text/html; charset=UTF-8",
				"utf-8",null);


		//webview mohtavi 2
		ViewGroup.MarginLayoutParams wvmp2=(ViewGroup.MarginLayoutParams)textContentForWebView2.getLayoutParams();
		wvmp2.leftMargin=10;
		wvmp2.rightMargin=10;
		textContentForWebView2.setLayoutParams(wvmp2);

		StringBuilder stringBuilder2 = new StringBuilder();
		// Subheadings such as "Provide companionship for some steps in the plan" are plain text
		// inside the one paragraph and have no heading markup. Their "\n\n" separators therefore
		// render only as spaces.
		stringBuilder2.append("<html><head>"
				+ "<style type=\"text/css\">"
				+ "body {font-family:sans-serif-light;direction:ltr;" 
				+ "font-size: medium;"
				+ "text-align: justify;} "
				+ " h4,li{color:#3d3d3d;}"
				+ " strong{font-size: 18px;font-family: sans-serif-smallcaps;"
				+ "color:#3d3d3d;}"
				+ " p{padding-left:15dp;color:#3d3d3d; text-align: justify;}"
				+ "</style></head>"
				+ "<body><p>"

				+ "<strong> What you can do to help </strong>"

				+ "</br>"
				+ "</br>"
				+ "</br>"

				+"Helping devise the plan of action"
				+"\n"
+ "The key strategy for overcoming the fear involves devising a plan of gradual exposure to the thing or situation that is feared, but in small steps, so that the person tackles things which are a little bit frightening but not overwhelmingly frightening."
	+"  It can be enormously helpful to have someone to help with this, to ensure that the plan is clear and realistic. "
	+"  You can help in choosing the steps to be taken and help your friend to avoid the common pitfalls, such as making the steps in the plan too large or too vague. "
	+ " See the examples in the leaflet on facing specific fears.\n\n"
				
	+"Provide companionship for some steps in the plan\n"
	+"For some phobias, it can be tremendously helpful for the person to face some of the most feared situations with the support and companionship of a trusted friend. "
	+" This can be a step on the way to facing the feared situation alone.\n\n"
				
	+"Listening to reports of how the steps in the plan have gone\n"
	+"Your friend can report back to you the results of his or her steps in the plan."
	+"  You can listen, understand the courage that your friend is showing in facing things that cause him or her fear."
	+"  You can celebrate successes and help your friends to deal with setbacks. "
	+" Setbacks are to be expected and are not a sign of failure. "
	+" They are often a sign that the step has been too big or that one step has not been practised enough before going on to the next."
	+"  If a step is too big, help your friend to break it down into more manageable ones.   \n\n"
	
	+"Help to plan rewards\n"
+"It takes a great deal of courage to overcome a phobia and every step should be celebrated as an achievement. "
+" However, some people with phobias (and other forms of anxiety) feel that they are stupid to have the fear in the first place and that they do not deserve rewards for their efforts in overcoming the fear. "
+" You can help your friend to choose something that they will enjoy and encourage them to indulge themselves a little after each step in the plan.  The list of pleasant things to do may give you some ideas.  Your friend needs to choose something that works for them. "
+" It is better that the reward is not alcohol, cigarettes or caffeine as these are unhelpful ways of dealing with anxiety.  It helps if the reward comes quickly after the goal is reached.  \n\n"
	
	+"A special situation\n"
+"Sometimes a person, especially a family member, takes over doing things for someone in order to help them. "
+" For example, a woman became gradually frightened of going away from home.  Her husband tried to help her by doing all the shopping for her so that she did not have to leave home alone.   "
+" If you are in this situation, the step by step plan will mean that you gradually reduce the things that you do for your partner or friend.  In this case, it may be useful for you and your partner to discuss your plan with a third party who is less involved, such as your doctor or counsellor.\n"

+	"</p></body></html>");

		// The second English page is loaded last. Both views keep showing their page until the
		// activity is recreated, which re-runs the locale check.
		textContentForWebView2.loadDataWithBaseURL(null, stringBuilder2.toString(), "text/html; charset=UTF-8",
				"utf-8",null);
}

	}

}
