// Sends the page's HTML to the app ("browser") and puts the marked-up text it returns in place.
const port = browser.runtime.connectNative("browser");
const tabidVal = Math.floor(Math.random() * 1000000);

port.onMessage.addListener((response) => {
  if (response.tabidVal === tabidVal) {
    document.body.innerHTML = response.a0;
  }
});

port.postMessage({ a0: document.body.innerHTML, url: window.location.href, tabidVal: tabidVal });
